package dates;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Formats the "available until" value of a title: the date, and for a download also the time it
 * expires at (a download ends at an exact moment, a rental on a day).
 */
public final class DateFormatter {
    public static final String DATE_PATTERN = "dd/MM/yyyy";
    public static final String DATE_TIME_PATTERN = "dd/MM/yyyy HH:mm";

    private DateFormatter() {
    }

    /** pattern null picks the default for the kind of title. */
    public static String format(DateTime date, String pattern, boolean isDownload) {
        String used = pattern != null ? pattern : (isDownload ? DATE_TIME_PATTERN : DATE_PATTERN);
        return DateTimeFormat.forPattern(used).print(date);
    }

    /** The defaults form: bit 0 of mask drops pattern, bit 1 drops isDownload (false). */
    public static String format(DateTime date, String pattern, boolean isDownload, int mask) {
        return format(date, (mask & 1) != 0 ? null : pattern, (mask & 2) != 0 ? false : isDownload);
    }
}
