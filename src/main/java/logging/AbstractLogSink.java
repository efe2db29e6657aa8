package logging;

/**
 * A sink of the {@link LogRouter}: passes each call it accepts to its {@link TaggedLogger}, line by line.
 */
public abstract class AbstractLogSink {

    public final TaggedLogger logger;

    public AbstractLogSink(TaggedLogger logger) {
        this.logger = logger;
    }

    public boolean isLoggable(int level) {
        return logger.enabled && level >= logger.minLevel && level <= logger.maxLevel;
    }

    public void emit(int level, String tag, String message) {
        if (!isLoggable(level)) {
            return;
        }
        logger.emitLines(level, tag != null ? tag : logger.tag, message);
    }
}
