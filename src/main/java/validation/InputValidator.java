package validation;

/**
 * Checks of what users type in the ID screens: Greek phone numbers (with or without the +30, 0030
 * or 30 country prefix), mobile numbers (69...), usernames and tax numbers (AFM).
 */
public final class InputValidator {

    private InputValidator() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * Strips spaces, dashes, brackets and the Greek country prefix, leaving the national number.
     */
    public static String normalizePhone(String value) {
        if (value == null) {
            return null;
        }
        String digits = value.replaceAll("[\\s\\-()]", "");
        if (digits.startsWith("+30")) {
            digits = digits.substring(3);
        } else if (digits.startsWith("0030")) {
            digits = digits.substring(4);
        } else if (digits.startsWith("30") && digits.length() == 12) {
            digits = digits.substring(2);
        }
        return digits;
    }

    /** A Greek phone number: ten digits, starting with 2 (fixed line) or 69 (mobile). */
    public static boolean isValidPhone(String value) {
        String number = normalizePhone(value);
        return number != null && number.matches("(2\\d|69)\\d{8}");
    }

    /** A Greek mobile number (MSISDN): ten digits starting with 69. */
    public static boolean isMsisdn(String value) {
        String number = normalizePhone(value);
        return number != null && number.matches("69\\d{8}");
    }

    public static boolean isValidMsisdn(String value) {
        return isMsisdn(value);
    }

    public static boolean isMobileNumber(String value) {
        return isMsisdn(value);
    }

    public static boolean isValidMobileNumber(String value) {
        return isMsisdn(value);
    }

    public static boolean isPhone(String value) {
        return isValidPhone(value);
    }

    public static boolean isPhoneNumber(String value) {
        return isValidPhone(value);
    }

    public static boolean isValidPhoneNumber(String value) {
        return isValidPhone(value);
    }

    public static boolean isValid(String value) {
        return isValidPhone(value);
    }

    /** A username: a phone number, or 3 to 64 letters, digits, dots, dashes or underscores. */
    public static boolean isValidUsername(String value) {
        return value != null && (isValidPhone(value) || value.matches("[A-Za-z0-9._\\-]{3,64}"));
    }

    /** A Greek tax number (AFM): nine digits whose last is the check digit of the first eight. */
    public static boolean isValidAfm(String value) {
        if (value == null || !value.matches("\\d{9}") || value.equals("000000000")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 8; i++) {
            sum += (value.charAt(i) - '0') << (8 - i);
        }
        return (sum % 11) % 10 == value.charAt(8) - '0';
    }

    /**
     * The number an authorization is validated against: the phone number typed in the form, else
     * the value of the chosen asset; null when neither is there.
     */
    public static String resolvePhoneNumber(gr.dorvovik.id.sdk.core.models.AuthorizeFormInput input,
                                            gr.dorvovik.id.sdk.core.models.AuthorizeAssetValue value) {
        if (input != null && !isEmpty(input.getPhoneNumber())) {
            return input.getPhoneNumber();
        }
        return value != null ? value.getValue() : null;
    }
}
