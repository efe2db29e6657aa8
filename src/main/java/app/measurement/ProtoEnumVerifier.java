/*
 * Reports whether an integer maps to one of five i_2 constants, through the shared INSTANCE used
 * as a StatusCheck.
 */
package app.measurement;

public final class ProtoEnumVerifier implements StatusCheck {
    public static final StatusCheck INSTANCE;

    static {
        INSTANCE = new ProtoEnumVerifier();
    }

    @Override
    public final boolean isSupported(int i) {
        com.google.android.gms.internal.measurement.i_2 type;
        // Values 0 to 4 select a constant and give true. Anything else, such as 5 or -1, leaves
        // type null and gives false.
        switch (i) {
            case 0:
                type = com.google.android.gms.internal.measurement.i_2.UNKNOWN;
                break;
            case 1:
                type = com.google.android.gms.internal.measurement.i_2.STRING;
                break;
            case 2:
                type = com.google.android.gms.internal.measurement.i_2.NUMBER;
                break;
            case 3:
                type = com.google.android.gms.internal.measurement.i_2.BOOLEAN;
                break;
            case 4:
                type = com.google.android.gms.internal.measurement.i_2.STATEMENT;
                break;
            default:
                type = null;
                break;
        }
        return type != null;
    }
}
