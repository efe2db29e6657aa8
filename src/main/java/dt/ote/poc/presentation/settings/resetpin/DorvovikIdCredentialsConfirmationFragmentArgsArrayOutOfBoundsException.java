/*
 * Unchecked exception, not a subclass of any array or bounds exception; it has only a no-argument
 * constructor.
 */
package dt.ote.poc.presentation.settings.resetpin;

public class DorvovikIdCredentialsConfirmationFragmentArgsArrayOutOfBoundsException extends RuntimeException {
    public DorvovikIdCredentialsConfirmationFragmentArgsArrayOutOfBoundsException() {
    }
}
