/*
 * Generic single-method contract returning a value of type V.
 */
package app.measurement;

public interface Supplier<V> {
    V get();
}
