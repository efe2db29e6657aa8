/*
 * Declares a runtime exception type with only an empty no-argument constructor.
 */
package dt.ote.poc.presentation.view.voddetails;

public class ActionAfterRentNullPointerException extends RuntimeException {
    public ActionAfterRentNullPointerException() {
    }
}
