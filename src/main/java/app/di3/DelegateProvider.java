/*
 * Forwards get to a delegate set later through the public field; until then get throws
 * IllegalStateException.
 */
package app.di3;

import javax.inject.Provider;

public final class DelegateProvider<T> implements Provider<T> {

    public Provider<T> delegate;

    @Override
    public T get() {
        if (delegate == null) {
            throw new IllegalStateException();
        }

        return delegate.get();
    }
}
