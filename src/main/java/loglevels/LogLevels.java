/*
 * Reads the android.util.Log priority a LogLevel carries; for example, MINIMUM gives 2.
 */
package loglevels;

public final class LogLevels {

    private LogLevels() {
    }

    public static int priorityOf(LogLevel level) {
        return level.priority;
    }
}
