package logging2;

import logging.AbstractLogSink;
import logging.TaggedLogger;

/**
 * Log sink built on a {@link TaggedLogger}.
 *
 */
public final class TaggedLogSink extends AbstractLogSink {

    /**
     * Instantiates a new Tagged log sink.
     *
     * @param config the tagged logger.
     */
    public TaggedLogSink(final TaggedLogger config) {
        // Passes the tagged logger through unchanged; this class adds no behavior of its own.
        super(config);
    }

}
