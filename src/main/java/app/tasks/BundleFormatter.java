package app.tasks;

/**
 * Ends a toString builder with a boolean value and the closing text.
 */
public final class BundleFormatter {

    private BundleFormatter() {
    }

    public static String format(StringBuilder builder, boolean value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String build(StringBuilder builder, boolean value, String end) {
        return format(builder, value, end);
    }

    public static String appendValue(StringBuilder builder, boolean value, String end) {
        return format(builder, value, end);
    }
}
