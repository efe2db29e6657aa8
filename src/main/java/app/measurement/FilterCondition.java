/*
 * Message holding a comparison type, a negation flag and three strings, each with a presence bit
 * in bitField. dynamicMethod maps a request number to a byte, a MessageInfo, a new instance, a new
 * AppInfoBuilder2 or the shared default. The static block creates DEFAULT_INSTANCE and registers
 * it with AbstractMessage.
 */
package app.measurement;

public final class FilterCondition extends AbstractMessage<FilterCondition, AppInfoBuilder2> {
    private static final FilterCondition DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 comparisonType, 2 negated, 4 field, 8 value, 16 extra; each has-method
     * tests one bit, separately from the stored value.
     */
    private int bitField;
    private int comparisonType;
    private boolean negated;
    private String field = "";
    private String value = "";
    private String extra = "";

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object firstArg, Object secondArg) {
        // The switch is offset by one, e.g. methodToInvoke 4 hits case 3 and returns a new
        // FilterCondition, while 2 and any unlisted number return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte)1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", EnumVerifier.INSTANCE, "", "", "", ""});
            case 3:
                return new FilterCondition();
            case 4:
                return new AppInfoBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final com.google.android.gms.internal.measurement.e_2 getComparisonType() {
        com.google.android.gms.internal.measurement.e_2 type = com.google.android.gms.internal.measurement.e_2.a(this.comparisonType);
        // A stored number with no matching constant maps to UNKNOWN_COMPARISON_TYPE rather than
        // null.
        return type == null ? com.google.android.gms.internal.measurement.e_2.UNKNOWN_COMPARISON_TYPE : type;
    }

    public static FilterCondition getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same shared instance as getDefaultInstance, not a new one.
     */
    public static FilterCondition getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasComparisonType() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasNegated() {
        return (this.bitField & 2) != 0;
    }

    public final boolean isNegated() {
        return this.negated;
    }

    public final boolean hasField() {
        return (this.bitField & 4) != 0;
    }

    public final String getField() {
        return this.field;
    }

    public final boolean hasValue() {
        return (this.bitField & 8) != 0;
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean hasExtra() {
        return (this.bitField & 16) != 0;
    }

    public final String getExtra() {
        return this.extra;
    }

    static {
        FilterCondition filterCondition = new FilterCondition();
        DEFAULT_INSTANCE = filterCondition;
        AbstractMessage.registerDefaultInstance(FilterCondition.class, filterCondition);
    }
}
