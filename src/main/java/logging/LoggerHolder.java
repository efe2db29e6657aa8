package logging;

import timber.log.Timber;

/**
 * Holds the logger that views and the sign-in screens log through (Timber underneath).
 */
public final class LoggerHolder {

    public static final Logger logger = new Logger();

    private LoggerHolder() {
    }

    /** Number of planted trees; nothing is logged when it is 0. */
    public static int loggerCount() {
        return Timber.treeCount();
    }

    public static void logException(Throwable error) {
        Timber.e(error);
    }

    /** Logs at debug (d, debug) or info (i) level. */
    public static final class Logger {

        public void d(String message, Object... args) {
            Timber.d(message, args);
        }

        public void debug(String message, Object... args) {
            Timber.d(message, args);
        }

        public void i(Throwable error, String message) {
            Timber.i(error, message);
        }
    }
}
