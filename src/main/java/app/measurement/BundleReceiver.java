/*
 * Receives one Bundle through a binder transaction and lets another thread wait for it. e()
 * accepts transaction code 1, reads a Bundle from the incoming parcel and passes it to K. K stores
 * it, marks it received and wakes a waiter under the bundleRef monitor. getBundle blocks for up to
 * the timeout unless a Bundle has already arrived, and getString extracts a String from it through
 * getValueOfType.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleReceiver extends com.google.android.gms.internal.measurement.b_2
        implements com.google.android.gms.internal.measurement.m0_2 {
    public final AtomicReference<Bundle> bundleRef = new AtomicReference<Bundle>();
    public boolean received;

    public BundleReceiver() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    /**
     * Returns null when the bundle or its value is absent; a value of the wrong type is logged
     * with both class names and the ClassCastException is rethrown.
     */
    public final static <T> T getValueOfType(Bundle bundle, Class<T> cls) {
        if (bundle != null) {
            Object obj = bundle.get("");
            if (obj != null) {
                try {
                    return cls.cast(obj);
                } catch (ClassCastException e) {
                    Log.w("", String.format("Unexpected object type. Expected, Received: %s, %s", cls.getCanonicalName(), obj.getClass().getCanonicalName()), e);
                    throw e;
                }
            }
        }
        return null;
    }

    @Override
    public final void K(Bundle bundle) {
        synchronized (this.bundleRef) {
            try {
                this.bundleRef.set(bundle);
                this.received = true;
            } finally {
                this.bundleRef.notify();
            }
        }
    }

    @Override
    public final boolean e(int code, Parcel parcel, Parcel reply, int flags) {
        // Any other transaction code returns false, so this receiver leaves it unhandled.
        if (code != 1) {
            return false;
        }
        K(ParcelUtils.readTyped(parcel, Bundle.CREATOR));
        reply.writeNoException();
        return true;
    }

    public final String getString(long timeoutMillis) {
        return getValueOfType(getBundle(timeoutMillis), String.class);
    }

    public final Bundle getBundle(long timeoutMillis) {
        synchronized (this.bundleRef) {
            // Skips waiting when K has already run, so a Bundle delivered before this call comes
            // back at once; after a timeout the stored value, possibly null, is returned.
            if (!this.received) {
                try {
                    this.bundleRef.wait(timeoutMillis);
                } catch (InterruptedException e) {
                    // An interrupted wait gives up and returns null instead of the Bundle.
                    return null;
                }
            }
            return this.bundleRef.get();
        }
    }
}
