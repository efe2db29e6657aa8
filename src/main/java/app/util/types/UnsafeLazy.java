package app.util.types;

import java.io.Serializable;

import functions.Provider;
import ui.insets.PreconditionsKt;

/**
 * Lazy value with no synchronization: concurrent first calls can run the initializer more than
 * once, so use it from one thread.
 */
public final class UnsafeLazy<T> implements Lazy2<T>, Serializable {

    private Provider<? extends T> initializer;
    private Object _value;

    public UnsafeLazy(Provider<? extends T> initializer) {
        this.initializer = initializer;
        this._value = Uninitialized.VALUE;
    }

    private Object writeReplace() {
        return new SerializedValue<>(this.getValue());
    }

    @Override
    public T getValue() {
        if (this._value == Uninitialized.VALUE) {
            Provider<? extends T> initializer = this.initializer;
            PreconditionsKt.checkNotNull(initializer);

            this._value = initializer.invoke();
            // Cleared only after a successful run, so an initializer that throws leaves the value
            // uninitialized and runs again on the next call.
            this.initializer = null;
        }

        return (T) this._value;
    }

    @Override
    public String toString() {
        return this._value != Uninitialized.VALUE ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
