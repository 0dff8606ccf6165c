/*
 * Logs nested calls through a DefaultCommLog, using this class as a Stringer, and checks the
 * collected lines.
 */
package nu.dalrato.util.commlog;

import java.util.*;

public class DefaultCommLogTest implements Stringer {
    public String toString(Object obj) { return "own"; }

    public void testJobs() {
        List<String> lines = new ArrayList<>();
        CommLog log = new DefaultCommLog(lines::add);
        log.addSecret("pw");
        log.configureStringerForClass(Error.class, getClass());
        log.configureStringerForPackage("java.util", getClass());
        // lines is an ArrayList, so the java.util prefix renders it as own, and the pw secret is
        // masked.
        log.request("pw", log.response(log.error(new Error(), lines)));
        log.response();
        try { log.error(new Error("x"), true); } catch (Exception e) { log.response(e.getCause().getMessage()); }
        assert ("" + lines).equals("[error own, response own, request ******** own, response, error own, response x]");
    }
}
