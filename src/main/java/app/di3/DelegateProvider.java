package app.di3;

import inject.ValueProvider;

/**
 * Forwards to delegate, which must be set before the first get(); until then get() throws
 * IllegalStateException.
 */
public final class DelegateProvider<T> implements ValueProvider<T> {

    public ValueProvider<T> delegate;

    @Override
    public T get() {
        if (delegate == null) {
            throw new IllegalStateException();
        }

        return delegate.get();
    }
}
