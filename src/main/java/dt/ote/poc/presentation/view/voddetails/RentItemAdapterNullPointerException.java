/*
 * Declares an unchecked exception type that carries no message and no cause.
 */
package dt.ote.poc.presentation.view.voddetails;

public class RentItemAdapterNullPointerException extends RuntimeException {
    public RentItemAdapterNullPointerException() {
    }
}
