/*
 * Unchecked exception carrying no message or cause, created only by its empty constructor.
 */
package dt.ote.poc.presentation.settings.resetpin;

public class ResetPinProfilesAdapterDiffParseException extends RuntimeException {
    public ResetPinProfilesAdapterDiffParseException() {
    }
}
