/*
 * Lets callers ask whether a custom Stringer exists for an object, and fetch it.
 */
package nu.dalrato.util.commlog;

public interface StringerSource {

    boolean hasStringerFor(Object obj);

    Stringer getStringer(Object obj);

}
