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
        log.request("pw", log.error(new Error(), 5));
        log.response(lines);
        try { log.error(new Error("pw"), true); } catch (RuntimeException e) { lines.add(e.getCause().getMessage()); }
        if (!("" + lines).equals("[error own, request ******** 5, response own, error own, pw]")) throw new AssertionError(lines);
    }
}
