/*
 * Lazy holder with no locking and no volatile fields. getValue runs the initializer on the first
 * call, stores the result and clears the initializer, and later calls return the stored value.
 */
package app.util.types;

import java.io.Serializable;

import kotlin.InitializedLazyImpl;
import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;
import ui.insets.PreconditionsKt;

public final class UnsafeLazy<T> implements Lazy<T>, Serializable {

    private Function0<? extends T> initializer;
    private Object _value;

    public UnsafeLazy(Function0<? extends T> initializer) {
        this.initializer = initializer;
        this._value = UNINITIALIZED_VALUE.INSTANCE;
    }

    private Object writeReplace() {
        return new InitializedLazyImpl<>(this.getValue());
    }

    /**
     * Nothing is synchronized, so callers on different threads may each run the initializer and
     * may not see one another's writes.
     */
    @Override
    public T getValue() {
        if (this._value == UNINITIALIZED_VALUE.INSTANCE) {
            Function0<? extends T> initializer = this.initializer;
            // If invoke throws, _value stays unset and the initializer is kept, so the next call
            // tries again.
            PreconditionsKt.checkNotNull(initializer);

            this._value = initializer.invoke();
            this.initializer = null;
        }

        return (T) this._value;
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
