package com.google.android.gms.internal.measurement;

import app.measurement.Result;

/**
 * Stand-in for the measurement SDK's absent Optional (R8-renamed internals of Google's measurement
 * SDK, not served under these names): r is the one empty value.
 */
public final class m_2 extends Result<Object> {
    public static final m_2 r = new m_2();

    private m_2() {
    }

    @Override
    public final boolean isSuccess() {
        return false;
    }

    @Override
    public final Object getValue() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }
}
