/*
 * Renders one logged object as text for DefaultCommLog.
 */
package nu.dalrato.util.commlog;

public interface Stringer {
    String toString(Object obj);
}
