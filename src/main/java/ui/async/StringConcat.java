package ui.async;

public abstract class StringConcat {
    /**
     * Appends in order; for example, ("a", 1, "b", 2, "c") gives "a1b2c".
     */
    public static StringBuilder concatMixed(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder().append(str).append(i).append(str2).append(i2).append(str3);
    }

    /** Joins the parts' texts in order; for example, ("a", 1, "b") gives "a1b". */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** The text followed by the number, built in a buffer of the given capacity. */
    public static String concat(int capacity, String text, int value) {
        return new StringBuilder(capacity).append(text).append(value).toString();
    }
}
