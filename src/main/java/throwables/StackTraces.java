package throwables;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class StackTraces {

    private StackTraces() {
    }

    /** The throwable's full stack trace (with its causes) as text. */
    public static String stackTraceString(Throwable t) {
        StringWriter sw = new StringWriter(256);
        PrintWriter pw = new PrintWriter(sw, false);
        t.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }
}
