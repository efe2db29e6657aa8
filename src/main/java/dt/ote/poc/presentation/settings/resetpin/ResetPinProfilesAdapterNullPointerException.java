/*
 * Unchecked exception extending RuntimeException rather than NullPointerException, with no message
 * or cause.
 */
package dt.ote.poc.presentation.settings.resetpin;

public class ResetPinProfilesAdapterNullPointerException extends RuntimeException {
    public ResetPinProfilesAdapterNullPointerException() {
    }
}
