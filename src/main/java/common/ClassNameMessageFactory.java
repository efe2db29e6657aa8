package common;

/**
 * Builds an error message that names a class: the class's name followed by the given text.
 */
public final class ClassNameMessageFactory {
    private ClassNameMessageFactory() {
    }

    public static String buildMessage(Class<?> type, StringBuilder builder, String text) {
        return builder.append(type.getName()).append(text).toString();
    }
}
