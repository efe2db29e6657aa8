package com.google.android.gms.internal.measurement;

import app.measurement.Provider;

/**
 * Stand-in for the measurement SDK's Suppliers.memoize (R8-renamed internals of Google's measurement
 * SDK, not served under these names; R8 merged it into com.google.android.exoplayer2.source.r_2.s).
 */
public final class Suppliers {
    private Suppliers() {
    }

    /** The delegate is asked once, on the first get(); later calls give the same value. */
    public static <T> Provider<T> memoize(final Provider<T> delegate) {
        return new Provider<T>() {
            private volatile boolean initialized;
            private T value;

            @Override
            public T get() {
                if (!initialized) {
                    synchronized (this) {
                        if (!initialized) {
                            value = delegate.get();
                            initialized = true;
                        }
                    }
                }
                return value;
            }
        };
    }
}
