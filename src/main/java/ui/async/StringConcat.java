package ui.async;

public abstract class StringConcat {
    /**
     * Appends in order; for example, ("a", 1, "b", 2, "c") gives "a1b2c".
     */
    public static StringBuilder concatMixed(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder().append(str).append(i).append(str2).append(i2).append(str3);
    }
}
