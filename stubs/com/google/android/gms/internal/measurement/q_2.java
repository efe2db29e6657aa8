package com.google.android.gms.internal.measurement;

import app.measurement.Provider;

/**
 * Stand-in for the measurement SDK's Suppliers.ofInstance supplier (R8-renamed internals of
 * Google's measurement SDK, not served under these names): always gives the instance it holds.
 */
public final class q_2<T> implements Provider<T> {
    public final T instance;

    public q_2(T instance) {
        this.instance = instance;
    }

    @Override
    public final T get() {
        return this.instance;
    }
}
