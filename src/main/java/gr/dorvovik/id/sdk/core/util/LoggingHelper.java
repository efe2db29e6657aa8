package gr.dorvovik.id.sdk.core.util;

/**
 * The trace ids of the last ID service answer (the two parts of its uuid), kept so that log lines
 * and error reports can name the server call they concern.
 */
public final class LoggingHelper {

    private static final LoggingHelper INSTANCE = new LoggingHelper();

    /** First part of the last answer's uuid. */
    public String serverId = "";
    /** Second part of the last answer's uuid. */
    public String requestId = "";
    /** Whether the last answer was an error. */
    public boolean lastRequestFailed;

    private LoggingHelper() {
    }

    public static LoggingHelper getInstance() {
        return INSTANCE;
    }
}
