package app.executor;

/**
 * Handles uncaught throwables from executor threads.
 */
public interface ErrorHandler {
    /** Logs {@code Throwable}s using the Android {@link android.util.Log} framework. */
    ErrorHandler DEFAULT_HANDLER = new FunctionAdapter(0);

    /**
     * Called with a throwable that a job did not catch.
     *
     * @param t The uncaught {@link Throwable}.
     */
    void handleError(Throwable t);
}
