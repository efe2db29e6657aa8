/*
 * Unchecked exception extending RuntimeException directly; its only constructor takes no arguments
 * and sets nothing.
 */
package dt.ote.poc.presentation.settings.resetpin;

public class ResetProfilePinFragmentDirectionsNullPointerException extends RuntimeException {
    public ResetProfilePinFragmentDirectionsNullPointerException() {
    }
}
