package app.di3;

import inject.ValueProvider;

import lazy.LazyValue;

/**
 * Always returns the value given at construction, null included.
 */
public final class InstanceProvider<T> implements ValueProvider<T>, LazyValue<T> {

    public final T value;

    public InstanceProvider(T value) {
        this.value = value;
    }

    @Override public T get() {
        return value;
    }
}
