package nu.dalrato.util.commlog;

/**
 * The generic response and error overloads return their argument's type, so a call can wrap a
 * return value inline.
 */
public interface CommLog {
    /**
     * Interface fields are implicitly public static final, so this eight-asterisk text is one
     * constant shared by every implementation.
     */
    String SECRET_STRING = "********";

    void request(String s);

    void request(String s, Object o);

    void response();

    <T> T response(T t);

    <T> T error(T t);

    <T extends Throwable> T error(T t, boolean doRethrow);

    <R, T extends Throwable> R error(T t, R r);

    void addSecret(String secret);

    /**
     * Enable the use of a custom Stringer for logging an instance of a particular class.
     *
     * @param clazz The class that will trigger the use of a non-default Stringer
     * @param stringer A Stringer that will handle instances of the provided class
     */
    void configureStringerForClass(Class clazz, Class<? extends Stringer> stringer);

    /**
     * Enable the use of a custom Stringer for logging instances from classes in a particular package.
     *
     * @param packagePrefix The package prefix that will trigger the use of a non-default Stringer
     * @param stringer A Stringer that will handle instances from classes in the provided package
     */
    void configureStringerForPackage(String packagePrefix, Class<? extends Stringer> stringer);

    void setMaxPropertyDepth(int depth);
}
