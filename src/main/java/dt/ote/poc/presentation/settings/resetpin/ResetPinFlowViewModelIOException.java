/*
 * Unchecked exception, not an IOException subtype, whose only constructor sets no message.
 */
package dt.ote.poc.presentation.settings.resetpin;

public class ResetPinFlowViewModelIOException extends RuntimeException {
    public ResetPinFlowViewModelIOException() {
    }
}
