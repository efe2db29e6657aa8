/*
 * Declares an unchecked exception type whose only constructor takes no arguments.
 */
package dt.ote.poc.presentation.view.voddetails;

public class RatingPopupWindowKtException extends RuntimeException {
    public RatingPopupWindowKtException() {
    }
}
