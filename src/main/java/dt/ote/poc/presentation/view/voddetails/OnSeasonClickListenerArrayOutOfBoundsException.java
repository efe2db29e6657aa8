/*
 * Declares a runtime exception class with no state and only an empty constructor.
 */
package dt.ote.poc.presentation.view.voddetails;

public class OnSeasonClickListenerArrayOutOfBoundsException extends RuntimeException {
    public OnSeasonClickListenerArrayOutOfBoundsException() {
    }
}
