package loglevels;

/** Log thresholds, each with its android.util.Log priority. */
public enum LogLevel {
    MINIMUM(2);

    public final int priority;

    LogLevel(int priority) {
        this.priority = priority;
    }
}
