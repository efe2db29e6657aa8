package strings;

/**
 * Joins pieces of text in the given order (the SDK screens wrap a value in markup this way:
 * format("<b>", number, "</b>")). A null piece is written as "null", as string concatenation does.
 */
public final class TextFormatter {

    private TextFormatter() {
    }

    public static String format(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
