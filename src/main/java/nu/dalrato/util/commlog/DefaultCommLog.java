/*
 * Builds log lines from a tag and arguments and passes them to a caller-supplied consumer. Each
 * argument uses a Stringer matched by class or package prefix, or else its own string form, and
 * registered secrets are then masked. The response and error calls return their argument, so they
 * can be used inline.
 */
package nu.dalrato.util.commlog;

import java.util.*;
import java.util.function.Consumer;

public class DefaultCommLog implements CommLog, StringerSource {
    private final Consumer<String> output;
    private final List<String> secrets = new ArrayList<>();
    private final Map<Object, Class<? extends Stringer>> stringers = new HashMap<>();

    public DefaultCommLog(Consumer<String> output) { this.output = output; }

    /**
     * Masking runs after rendering, so secrets inside Stringer output are replaced too.
     */
    private void log(String line, Object... objects) {
        for (Object obj : objects) line += " " + (hasStringerFor(obj) ? getStringer(obj).toString(obj) : obj);
        for (String secret : secrets) line = line.replace(secret, SECRET_STRING);
        output.accept(line);
    }

    public void request(String s) { log("request " + s); }
    public void request(String s, Object o) { log("request " + s, o); }
    public void response() { log("response"); }
    public <T> T response(T t) { log("response", t); return t; }
    public <T> T error(T t) { log("error", t); return t; }
    public <T extends Throwable> T error(T t, boolean doRethrow) { error(t); if (doRethrow) throw new RuntimeException(t); return t; }
    public <R, T extends Throwable> R error(T t, R r) { error(t); return r; }
    public void addSecret(String secret) { secrets.add(secret); }
    public void configureStringerForClass(Class clazz, Class<? extends Stringer> stringer) { stringers.put(clazz, stringer); }
    public void configureStringerForPackage(String packagePrefix, Class<? extends Stringer> stringer) { stringers.put(packagePrefix, stringer); }
    public void setMaxPropertyDepth(int depth) {}
    public boolean hasStringerFor(Object obj) { return getStringer(obj) != null; }

    /**
     * Class keys match only the exact runtime class, while String keys match any class name with
     * that prefix. Keys are tried in HashMap order, and each call builds a new instance through
     * the no-argument constructor.
     */
    public Stringer getStringer(Object obj) {
        for (Object key : stringers.keySet())
            if (obj != null && (key == obj.getClass() || key instanceof String && obj.getClass().getName().startsWith((String) key)))
                try { return stringers.get(key).getDeclaredConstructor().newInstance(); }
                catch (Exception e) { throw new RuntimeException(e); }
        return null;
    }
}
