package app.tasks;

/**
 * Ends a toString builder: appends the last value and the closing text.
 */
public final class BuilderFinisher {

    private BuilderFinisher() {
    }

    public static String finish(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
