/*
 * Sends log text to a LogSink, configured from a TaggedLoggerBuilder. emit passes one line
 * straight to the sink with the tag supplied by the caller. emitLines splits a message on the
 * platform line separator and prefixes each piece before sending it through emit.
 */
package logging;

import kotlin.jvm.internal.DefaultConstructorMarker;
import loggerconfig.TaggedLoggerBuilder;

import java.util.Objects;

/**
 * Writes messages to a sink, one prefixed line at a time.
 */
public class TaggedLogger {

    public final int minLevel;
    
    public final int maxLevel;

    public final LogSink sink;

    public final boolean enabled;
    
    public final String tag;

    public TaggedLogger(TaggedLoggerBuilder builder, DefaultConstructorMarker marker) {
        minLevel = builder.minLevel;
        maxLevel = builder.maxLevel;
        enabled = builder.enabled;
        // The builder's sink and tag are cast here, so a value of the wrong type fails with
        // ClassCastException during construction.
        sink = (LogSink) builder.sink;
        tag = (String) builder.tag;
    }

    public final void emit(final int level, final String tag, final String line) {
        Objects.requireNonNull(line);
        this.sink.write(level, tag, line);
    }

    public final void emitLines(final int level, final String tag, final String message) {
        // split treats the separator as a regex and drops trailing empty strings, so "a\nb\n"
        // gives two lines; a null message throws NullPointerException.
        final String[] lines = message.split(System.getProperty("line.separator"));
        for (final String line : lines) {
            // Each line gets a box-drawing bar and a space as its prefix, for example "│ a".
            this.emit(level, tag, "\u2502 " + line);
        }
    }


}
