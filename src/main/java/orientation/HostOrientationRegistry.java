package orientation;

/**
 * Helpers of the int-coded enums (code = ordinal + 1): the host orientation type that
 * SignInManager and LoginFlowMapping switch on, and the field validator type of FormLabelTextView.
 */
public final class HostOrientationRegistry {

    private HostOrientationRegistry() {
    }

    /** The ordinal of an int-coded enum value. */
    public static int ordinal(int code) {
        return code - 1;
    }

    /** The codes of DorvovikIdHostOrientationType, in order. */
    public static int[] gr$dorvovik$id$sdk$core$enumeration$DorvovikIdHostOrientationType$s$values() {
        return new int[]{1, 2, 3};
    }
}
