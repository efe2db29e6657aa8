package app.measurement2;

/**
 * Storage consent read from a consent string: "G1", then one character per storage type (ad
 * storage, then analytics storage), '0' for denied and '1' for granted. A type whose character is
 * missing or other is unset, and unset counts as allowed (as does a null or foreign string).
 */
public final class ConsentUtils {
    private static final String PREFIX = "G1";

    private final Boolean analyticsStorage;

    private ConsentUtils(Boolean analyticsStorage) {
        this.analyticsStorage = analyticsStorage;
    }

    public static ConsentUtils parse(String consent) {
        if (consent == null || !consent.startsWith(PREFIX) || consent.length() <= PREFIX.length() + 1) {
            return new ConsentUtils(null);
        }
        return new ConsentUtils(decode(consent.charAt(PREFIX.length() + 1)));
    }

    private static Boolean decode(char c) {
        switch (c) {
            case '0':
                return Boolean.FALSE;
            case '1':
                return Boolean.TRUE;
            default:
                return null;
        }
    }

    public boolean analyticsAllowed() {
        return analyticsStorage == null || analyticsStorage;
    }
}
