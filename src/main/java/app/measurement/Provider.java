/*
 * Single-method source of a T, implemented here by forwarding to a delegate.
 */
package app.measurement;

public interface Provider<T> {
   T get();
}
