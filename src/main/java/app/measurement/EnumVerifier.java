/*
 * Singleton check that accepts a value exactly when e_2.a returns a non-null result for it.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.e_2;

public final class EnumVerifier
        implements StatusCheck {
    public static final StatusCheck INSTANCE = new EnumVerifier();

    @Override
    public final boolean isSupported(int value) {
        return e_2.a(value) != null;
    }
}
