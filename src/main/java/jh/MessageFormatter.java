package jh;

/**
 * Stands where the code once appended a hidden string to a message (as yl.ObfuscationHelper): it
 * decodes nothing, the text it is handed is appended unchanged.
 */
public final class MessageFormatter {

    private MessageFormatter() {
    }

    /** Appends text (the key is ignored) and gives back the whole message. */
    public static String appendDecoded(int key, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
