package gr.dorvovik.id.sdk.core.util;

/** Checks of Boolean values that may be null (consent answers): null is neither true nor false. */
public final class BooleanUtils {

    private BooleanUtils() {
    }

    public static boolean isTrue(Boolean value) {
        return Boolean.TRUE.equals(value);
    }

    public static boolean isNotTrue(Boolean value) {
        return !isTrue(value);
    }

    public static boolean isFalse(Boolean value) {
        return Boolean.FALSE.equals(value);
    }
}
