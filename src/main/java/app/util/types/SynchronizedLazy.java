/*
 * Lazy holder that uses double-checked locking. A volatile read of _value serves calls once the
 * value is set, and only on a miss does the caller take the lock and check again. After it runs,
 * the initializer is cleared so the holder no longer references it. Serialization writes an
 * InitializedLazyImpl holding the value, which forces initialization first.
 */
package app.util.types;

import java.io.Serializable;

import kotlin.InitializedLazyImpl;
import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;
import ui.insets.PreconditionsKt;

/**
 * Runs the initializer at most once, while holding the supplied lock, or this instance if none is given.
 */
public final class SynchronizedLazy<T> implements Lazy<T>, Serializable {

    private volatile Object _value;
    private Function0<? extends T> initializer;
    private final Object lock;

    public SynchronizedLazy(Function0 initializer, Object lockObject, int defaults) {
        this.initializer = initializer;
        this._value = UNINITIALIZED_VALUE.INSTANCE;
        // An external lock shared with other holders makes their initializers run one at a time
        // with this one.
        this.lock = lockObject != null ? lockObject : this;
    }

    private Object writeReplace() {
        return new InitializedLazyImpl<>(this.getValue());
    }

    @Override
    public T getValue() {
        Object value = this._value;
        UNINITIALIZED_VALUE uninitialized = UNINITIALIZED_VALUE.INSTANCE;
        if (value != uninitialized) {
            return (T) value;
        }
        Object result;
        synchronized (lock) {
            // Reads again inside the lock, because another thread may have finished initializing
            // while this one waited.
            result = this._value;
            if (result == uninitialized) {
                Function0<? extends T> initializer = this.initializer;
                PreconditionsKt.checkNotNull(initializer);

                // If invoke throws, _value and initializer stay unchanged and the next getValue
                // tries again.
                result = initializer.invoke();
                this._value = result;
                this.initializer = null;
            }
        }
        return (T) result;
    }

    @Override
    public boolean isInitialized() {
        return this._value != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public String toString() {
        return this._value != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
