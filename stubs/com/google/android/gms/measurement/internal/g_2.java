/*
 * Stand-in for com.google.android.gms.measurement.internal.g_2 (R8-renamed internals of Google's
 * measurement SDK, not served under these names): the measurement logger, one channel per level,
 * writing to android.util.Log under the tag "FA". Called members only.
 */
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class g_2 {
    static final String TAG = "FA";

    /** errors */
    public final Channel f = new Channel(Log.ERROR);
    /** warnings */
    public final Channel i = new Channel(Log.WARN);
    /** notes kept at info level (e.g. consent denials) */
    public final Channel k = new Channel(Log.INFO);
    /** debug notes */
    public final Channel l = new Channel(Log.DEBUG);
    /** verbose tracing */
    public final Channel n = new Channel(Log.VERBOSE);

    /** An app id as it goes into a log line: null stays null, else the id quoted. */
    public static Object t(String appId) {
        return appId == null ? null : "'" + appId + "'";
    }

    /** One log level: a message and up to two values, joined as "message: v1, v2". */
    public static final class Channel {
        final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void c(String message) {
            write(message);
        }

        public void d(String message, Object value) {
            write(message + ": " + value);
        }

        public void e(String message, Object value, Object value2) {
            write(message + ": " + value + ", " + value2);
        }

        private void write(String line) {
            if (Log.isLoggable(TAG, priority)) {
                Log.println(priority, TAG, line);
            }
        }
    }
}
