/*
 * Serves one fixed value as both Provider and Lazy; every get returns that same reference.
 */
package app.di3;

import javax.inject.Provider;

import dagger.Lazy;

public final class InstanceProvider<T> implements Provider<T>, Lazy<T> {

    public final T value;

    public InstanceProvider(T value) {
        this.value = value;
    }

    @Override public T get() {
        return value;
    }
}
