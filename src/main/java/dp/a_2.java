/*
 * Sends EventBus log messages to Android's log under the tag "EventBus", turning java.util.logging
 * levels into Android priorities; messages at Level.OFF are dropped.
 */
package dp;

import android.util.Log;

import cp.g_2;

import java.util.logging.Level;

public class a_2 implements g_2 {

    public static final boolean r;

    /**
     * Thresholds on the level value: below 500 gives 2, below 800 gives 3, below 900 gives 4,
     * below 1000 gives 5, and anything higher gives 6; for example INFO (800) yields 4.
     */
    public final int c(Level level) {
        int intValue = level.intValue();
        if (intValue < 800) {
            return intValue < 500 ? 2 : 3;
        }
        if (intValue < 900) {
            return 4;
        }
        return intValue < 1000 ? 5 : 6;
    }

    @Override
    public void a(Level level, String str) {
        if (level != Level.OFF) {
            Log.println(c(level), "EventBus", str);
        }
    }

    @Override
    public void b(Level level, String str, Throwable th) {
        if (level != Level.OFF) {
            // The stack trace is appended after a newline, so the message and the trace go into
            // one log entry.
            Log.println(c(level), "EventBus", str + "\n" + Log.getStackTraceString(th));
        }
    }

    public a_2(String str) {
    }

    // Records whether android.util.Log is on the classpath.
    static {
        boolean z;
        try {
            Class.forName("android.util.Log");
            z = true;
        } catch (ClassNotFoundException e) {
            z = false;
        }
        r = z;
    }
}
