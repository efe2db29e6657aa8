/*
 * Immutable wrapper around one String, set once by the constructor and read directly.
 */
package address2;

public class ValueHolder {
   public final String value;

   public ValueHolder(String value) {
      this.value = value;
   }
}
