/*
 * Formats durations as text: a clock-style hours:minutes:seconds string from milliseconds, and a
 * localized hours-and-minutes phrase from seconds built from string resources.
 */
package app.associations;

import android.content.Context;

import gr.dorvovik.cosmotetv.android.R;

import java.util.Arrays;
import java.util.Locale;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import ui.insets.PreconditionsKt;

public abstract class TimeFormatter {
    public static final TimeFormatter INSTANCE = null;
    public static final DateTimeFormatter timeFormatter = DateTimeFormat.forPattern("HH:mm:ss");

    public static final String formatDuration(long durationMillis) {
        // Sub-second remainders are truncated and hours do not wrap at 24, so 3,725,000 ms gives
        // "01:02:05" and 100 hours gives "100:00:00".
        long totalSeconds = durationMillis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds / 60) % 60;
        long seconds = totalSeconds % 60;
        String str = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
        PreconditionsKt.checkNotNullMessage(str, "java.lang.String.format(format, *args)");
        return str;
    }

    public static final String formatInterval(android.content.Context context, long durationSeconds) {
        // Leftover seconds are dropped: 5,400 s is 90 minutes, split into 1 hour and 30 minutes,
        // while 3,599 s is 59 minutes and uses the minutes-only text.
        int minutes = (int) (durationSeconds / ((long) 60));
        int minutes2 = minutes % 60;
        int hours = (minutes - minutes2) / 60;
        // The hours text is used only when there is at least one full hour; it receives hours and
        // then minutes as its arguments.
        if (hours != 0) {
            Locale locale = Locale.getDefault();
            String string = context.getString(R.string.time_interval);
            PreconditionsKt.checkNotNullMessage(string, "context.getString(R.string.time_interval)");
            String format = String.format(locale, string, Arrays.copyOf(new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes2)}, 2));
            PreconditionsKt.checkNotNullMessage(format, "java.lang.String.format(locale, format, *args)");
            return format;
        }
        Locale locale2 = Locale.getDefault();
        String string2 = context.getString(R.string.time_interval_minutes);
        PreconditionsKt.checkNotNullMessage(string2, "context.getString(R.string.time_interval_minutes)");
        String format2 = String.format(locale2, string2, Arrays.copyOf(new Object[]{Integer.valueOf(minutes2)}, 1));
        PreconditionsKt.checkNotNullMessage(format2, "java.lang.String.format(locale, format, *args)");
        return format2;
    }
}
