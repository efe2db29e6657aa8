/*
 * Holds one final value together with a mutable pending flag that starts false.
 */
package app.associations;

public class ValueHolder<T> {
  public final T value;

  public boolean pending;

  public ValueHolder(T value) {
    this.value = value;
  }
}
