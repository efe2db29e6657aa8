/*
 * Unchecked exception that extends RuntimeException directly, with only a no-argument constructor.
 */
package dt.ote.poc.presentation.settings.resetpin;

public class ResetPinFlowViewModelFactoryArrayOutOfBoundsException extends RuntimeException {
    public ResetPinFlowViewModelFactoryArrayOutOfBoundsException() {
    }
}
