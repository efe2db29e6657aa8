package logging2;

import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String helpers.
 */
public abstract class StringUtils {

    /**
     * The constant ZERO.
     */
    public static final int ZERO = 0;

    private final static Random RANDOM = new Random();

    /**
     * Checks if is the strings and equal
     *
     * @param firstString  the first string.
     * @param secondString the second string.
     * @return the boolean
     */
    public static boolean isEqual(final String firstString, final String secondString) {
        // A null on either side gives false, so two nulls are unequal.
        if (firstString == null || secondString == null) {
            return false;
        }
        return firstString.equals(secondString);
    }

    /**
     * Normalize greek string.
     *
     * @param greek greek word.
     * @return the string.
     */
    public static String normalizeGreek(final String greek) {
        // Null and empty input are returned as given.
        if (isNullOrEmpty(greek)) {
            return greek;
        }
        // Lower-cases first, then maps accented Greek vowels to plain ones. replaceAll takes a
        // regex, but these single characters have no special meaning in one.
        String result = greek.toLowerCase().replaceAll("\u03ad", "\u03b5");
        result = result.replaceAll("\u0388", "\u03b5");
        result = result.replaceAll("\u03ac", "\u03b1");
        result = result.replaceAll("\u0386", "\u03b1");
        result = result.replaceAll("\u03ae", "\u03b7");
        result = result.replaceAll("\u0389", "\u03b7");
        result = result.replaceAll("\u0389", "\u03b5");
        result = result.replaceAll("\u03af", "\u03b9");
        result = result.replaceAll("\u038a", "\u03b9");
        result = result.replaceAll("\u03cc", "\u03bf");
        result = result.replaceAll("\u038c", "\u03bf");
        result = result.replaceAll("\u03cd", "\u03c5");
        result = result.replaceAll("\u038e", "\u03c5");
        result = result.replaceAll("\u03ce", "\u03c9");
        result = result.replaceAll("\u038f", "\u03c9");
        return result;
    }


    /**
     * Has letter boolean.
     *
     * @param str the string.
     * @return the boolean
     */
    public static boolean hasLetter(final String str) {
        // Null input throws. Empty input returns false. Any Unicode letter counts, Greek included.
        for (int i = ZERO; i < str.length(); i++) {
            if (Character.isLetter(str.charAt(i))) {
                return true;
            }
        }
        return false;
    }


    /**
     * Has digit boolean.
     *
     * @param str the string.
     * @return the boolean
     */
    public static boolean hasDigit(final String str) {
        // Null input throws. Any Unicode digit counts, not only ASCII 0 to 9.
        for (int i = ZERO; i < str.length(); i++) {
            if (Character.isDigit(str.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * To mask a specific part of the string between index from and to
     *
     * @param from   the from.
     * @param to     the end.
     * @param str    the string to mask.
     * @return a masked string.
     */
    public static String maskMiddle(final int from, final int to, final String str) {
        // Null or empty input gives an empty string, never null.
        if (isNullOrEmpty(str)) {
            return "";
        }

        StringBuilder masked = new StringBuilder("");

        for (int idx = ZERO; idx < str.length(); idx++) {
            // The first from characters and the last to characters stay visible; to counts from
            // the end, not as an index. With from 2 and to 3, "1234567890" becomes "12•••••890".
            // If from plus to is at least the length, nothing is masked.
            if (idx >= from && idx < str.length() - to) {
                masked.append("\u2022");
            } else {
                masked.append(str.charAt(idx));
            }
        }

        return masked.toString();
    }

    /**
     * To create empty string with `length` number of spaces characters
     *
     * @param length the length.
     * @return a string with spaces
     */
    public static String spaces(final int length) {
        StringBuilder value = new StringBuilder();
        // Zero or a negative length gives an empty string.
        for (int i = ZERO; i < length; i++) {
            value.append(" ");
        }
        return value.toString();
    }

    /**
     * Is the string is null or empty
     *
     * @param string the given string.
     * @return true if it is null or empty or false.
     */
    public static boolean isNullOrEmpty(final String string) {
        return !isNotEmpty(string);
    }

    /**
     * <p>Checks if a String is not empty ("") and not null.</p>
     *
     * <pre>
     * StringUtils.isNotEmpty(null)      = false
     * StringUtils.isNotEmpty("")        = false
     * StringUtils.isNotEmpty(" ")       = true
     * StringUtils.isNotEmpty("bob")     = true
     * StringUtils.isNotEmpty("  bob  ") = true
     * </pre>
     *
     * @param cs the String to check, may be null.
     * @return {@code true} if the String is
     * not empty and not null.
     */
    public static boolean isNotEmpty(final String cs) {
        return cs != null && cs.length() > 0;
    }


    /**
     * <p>Removes control characters (char &lt;= 32) from both
     * ends of this String, returning {@code null} for a
     * {@code null} or empty input.</p>
     *
     * <p>The String is trimmed using {@link String#trim()}.</p>
     *
     * <pre>
     * StringUtils.trimToNull(null)          = null
     * StringUtils.trimToNull("")            = null
     * StringUtils.trimToNull("     ")       = ""
     * StringUtils.trimToNull("abc")         = "abc"
     * StringUtils.trimToNull("    abc    ") = "abc"
     * </pre>
     *
     * @param str the String to be trimmed, may be null.
     * @return the trimmed string, {@code null} if null or empty String input.
     */
    public static String trimToNull(final String str) {
        // Whitespace-only input trims to "" rather than null, as the examples show.
        if (isNullOrEmpty(str)) {
            return null;
        }
        return str.trim();
    }

    /**
     * Checks if the string has any length.
     *
     * @param string the given string
     * @return true if the string is not null and not empty
     */
    public static boolean hasNonEmptyLength(final String string) {
        int minLength = 0;
        // The length test repeats what isNotEmpty already ensures, so the result equals
        // isNotEmpty.
        return isNotEmpty(string) && string.length() > minLength;
    }

    /**
     * Is strong password boolean.
     *
     * @param password the password.
     * @return the boolean
     */
    public static boolean isStrongPassword(final String password) {
        if (password == null) {
            return false;
        }
        // Accepted length is 6 to 255 characters inclusive.
        int minLength = 6;
        if (password.length() < minLength) {
            return false;
        }
        int maxLength = 255;
        if (password.length() > maxLength) {
            return false;
        }

        // Any of space, ?, * or | rejects the password outright.
        if (password.contains(" ") || password.contains("?") || password.contains("*") || password.contains("|")) {
            return false;
        }
        // Passes when at least two of these hold: a digit, a listed symbol, a letter. "abc123"
        // passes; "abcdef" fails.
        int cases = 0;

        if (hasDigit(password)) {
            cases = cases + 1;
        }

        // Only these symbols count as special. Others, such as ^ or a dot, neither count nor cause
        // rejection.
        Pattern specialChars = Pattern.compile("[!@#$%&()_+=<>{}\\[\\]~-]");
        if (specialChars.matcher(password).find()) {
            cases = cases + 1;
        }

        if (hasLetter(password)) {
            cases = cases + 1;
        }
        int filledCases = 2;
        return cases >= filledCases;
    }

    /**
     * Is email valid boolean.
     *
     * @param email the email.
     * @return the boolean
     */
    public static boolean isValidEmail(final String email) {
        if (isNullOrEmpty(email)) {
            return false;
        }
        String emailPattern = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";

        Pattern pattern = Pattern.compile(emailPattern, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }
}
