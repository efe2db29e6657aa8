package app.util.types;

import java.io.Serializable;

import functions.Provider;
import ui.insets.PreconditionsKt;

/**
 * Runs the initializer at most once, while holding the lock on this instance.
 */
public final class SynchronizedLazy<T> implements Lazy2<T>, Serializable {

    private volatile Object _value;
    private Provider<? extends T> initializer;
    private final Object lock;

    public SynchronizedLazy(Provider initializer, Object lockObject, int defaults) {
        this.initializer = initializer;
        this._value = Uninitialized.VALUE;
        this.lock = this;
    }

    private Object writeReplace() {
        return new SerializedValue<>(this.getValue());
    }

    @Override
    public T getValue() {
        Object value = this._value;
        Uninitialized uninitialized = Uninitialized.VALUE;
        // Fast path without locking; because _value is volatile, a published value is seen in
        // full.
        if (value != uninitialized) {
            return (T) value;
        }
        Object result;
        synchronized (lock) {
            // Read again under the lock because another thread may have initialized it while this
            // one waited.
            result = this._value;
            if (result == uninitialized) {
                Provider<? extends T> initializer = this.initializer;
                PreconditionsKt.checkNotNull(initializer);

                result = initializer.invoke();
                this._value = result;
                // Dropped after use so it can be collected, since later calls never reach it.
                this.initializer = null;
            }
        }
        return (T) result;
    }

    @Override
    public String toString() {
        return this._value != Uninitialized.VALUE ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
