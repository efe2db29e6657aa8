package logging;

import timber.log.Timber;

/**
 * The app's logging facade over Timber: callers check a count first (no planted tree, no work),
 * then log with an optional throwable.
 */
public final class Logger2 {

    /** The logger itself, for callers that log through an instance. */
    public static final Logger2 instance = new Logger2();

    public static final Logger2 tree = instance;

    private Logger2() {
    }

    /** Number of planted trees; logging is skipped when it is 0. */
    public static int treeCount() {
        return Timber.treeCount();
    }

    public static int activeCount() {
        return Timber.treeCount();
    }

    public static int getLevel() {
        return Timber.treeCount();
    }

    public static int level() {
        return Timber.treeCount();
    }

    public static int getLoggerCount() {
        return Timber.treeCount();
    }

    public static int loggerCount() {
        return Timber.treeCount();
    }

    public static int outputCount() {
        return Timber.treeCount();
    }

    public static int getTreeCount() {
        return Timber.treeCount();
    }

    public static void log(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void log(Throwable t, String message) {
        Timber.d(t, message);
    }

    public static void logMessage(String message) {
        Timber.d(message);
    }

    /** Leaves a breadcrumb: a step the app took, logged at info level for a later report. */
    public static void breadcrumb(String message) {
        Timber.i(message);
    }

    public static void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void debug(Throwable t, String message) {
        Timber.d(t, message);
    }

    public static void info(String message, Object... args) {
        Timber.i(message, args);
    }

    public static void info(Throwable t, String message) {
        Timber.i(t, message);
    }

    public static void warn(String message, Object... args) {
        Timber.w(message, args);
    }

    public static void warn(Throwable t, String message) {
        Timber.w(t, message);
    }

    public static void error(String message, Object... args) {
        Timber.e(message, args);
    }

    public static void error(Throwable t, String message) {
        Timber.e(t, message);
    }

    public static void error(Throwable t) {
        Timber.e(t);
    }

    public static void e(Throwable t, String message) {
        Timber.e(t, message);
    }
}
