package com.google.android.gms.internal.measurement;

import app.measurement.Result;

/**
 * Stand-in for the measurement SDK's present Optional (R8-renamed internals of Google's measurement
 * SDK, not served under these names): holds a value that is there.
 */
public final class n_2<T> extends Result<T> {
    public final T value;

    public n_2(T value) {
        this.value = value;
    }

    @Override
    public final boolean isSuccess() {
        return true;
    }

    @Override
    public final T getValue() {
        return this.value;
    }
}
