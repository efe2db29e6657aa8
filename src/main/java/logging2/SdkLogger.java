package logging2;

import loggerconfig.TaggedLoggerBuilder;
import logging.LogFacade;
import logging.LogRouter;
import logging.TaggedLogger;

/**
 * Helper class to perform logging operations
 */

public abstract class SdkLogger {

    public static boolean initialized;

    public static Level level = Level.VERBOSE;

    /** Log levels of the SDK logger. */
    public enum Level {
        VERBOSE, DEBUG, INFO, ERROR
    }

    /**
     * log with debug level
     *
     * @param msg message to log
     */
    public static void debug(final String msg) {
        ensureInitialized();
        LogRouter router = LogFacade.router;
        // A null message is logged as the text "null".
        router.log(3, null, msg == null ? "null" : msg);
    }

    /**
     * log with error level
     *
     * @param msg       message to log
     * @param throwable the error.
     */
    public static void error(final String msg, final Throwable throwable) {
        ensureInitialized();
        Object[] objects = new Object[0];
        // The throwable is passed as the error, so the router gets it with the message.
        LogFacade.router.log(6, throwable, msg, objects);
    }

    /**
     * log with info level
     *
     * @param msg message to log
     */
    public static void info(final String msg) {
        ensureInitialized();
        Object[] objects = new Object[0];
        LogFacade.router.log(4, null, msg, objects);
    }

    /**
     * Registers the tagged handler sink on first use.
     */
    public static synchronized void ensureInitialized() {
        // Setup runs only while initialized is false; later calls skip it and add no further
        // sinks.
        if (!initialized) {

            TaggedLoggerBuilder logConfig = new TaggedLoggerBuilder(2);
            logConfig.enabled = true;

            // The range 0 to 7 admits every level the methods above send.
            logConfig.minLevel = 0;
            logConfig.maxLevel = 7;

            // Output is printed on the sink's own handler thread, not on the caller's thread.
            logConfig.sink = new HandlerLogSink();

            logConfig.tag = "EXAMPLE-SDK";

            TaggedLogger taggedLogger = new TaggedLogger(logConfig, null);

            TaggedLogSink logSink = new TaggedLogSink(taggedLogger);
            LogFacade.router.sinks.add(logSink);
            initialized = true;
        }
    }

}
