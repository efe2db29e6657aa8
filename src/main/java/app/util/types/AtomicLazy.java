/*
 * Lazy holder that lets several threads run the initializer at the same time but keeps only the
 * first result, stored with a compare-and-set on _value. Every caller then reads that one stored
 * value, and the initializer is dropped after the winning set. Serialization writes an
 * InitializedLazyImpl holding the value, which forces initialization first.
 */
package app.util.types;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.InitializedLazyImpl;
import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

public final class AtomicLazy<T> implements Lazy<T>, Serializable {

    private volatile Function0<? extends T> initializer;
    private volatile Object _value;
    // The field name is looked up reflectively by the updater.
    public static final AtomicReferenceFieldUpdater<AtomicLazy, Object> updater = AtomicReferenceFieldUpdater.newUpdater(AtomicLazy.class, Object.class, "_value");
    private final Object final_;

    public AtomicLazy(Function0<? extends T> initializer) {
        this.initializer = initializer;
        this.final_ = this._value = UNINITIALIZED_VALUE.INSTANCE;
    }

    /**
     * Serializes the computed value instead of this object, so the initializer is never written
     * out.
     */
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
        Function0<? extends T> initializer = this.initializer;
        // A null initializer means another thread's compare-and-set has already succeeded, so
        // _value holds the result.
        if (initializer != null) {
            T newValue = initializer.invoke();
            // If this fails, another thread stored first: this thread discards its own newValue
            // and returns the stored one below.
            if (updater.compareAndSet(this, uninitialized, newValue)) {
                this.initializer = null;
                return newValue;
            }
        }
        return (T) this._value;
    }

    @Override
    public boolean isInitialized() {
        return this._value != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public String toString() {
        // getValue is called only after initialization, so toString never runs the initializer.
        return this._value != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
