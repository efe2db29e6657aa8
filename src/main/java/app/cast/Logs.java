package app.cast;

import android.util.Log;
import java.util.Locale;

/** The log of the cast client's message channel. */
public final class Logs {
    public static final Logger LOG = new Logger("CastClient");

    private Logs() {
    }

    /** Logs formatted messages under one tag. */
    public static final class Logger {
        private final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public void log(String format, Object... args) {
            Log.d(tag, String.format(Locale.ROOT, format, args));
        }
    }
}
