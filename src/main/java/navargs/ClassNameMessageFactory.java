package navargs;

/** Builds the messages of generated navigation-argument parsers that name a class. */
public final class ClassNameMessageFactory {
    private ClassNameMessageFactory() {
    }

    /** Appends the class's name and then the text to builder; returns the whole message. */
    public static String create(Class<?> type, StringBuilder builder, String text) {
        return builder.append(type.getName()).append(text).toString();
    }

    /** The same message, under the name VodDetailsArgs calls. */
    public static String message(Class<?> type, StringBuilder builder, String text) {
        return create(type, builder, text);
    }
}
