/*
 * Unchecked exception whose sole constructor leaves message and cause unset, so only its type
 * identifies it.
 */
package dt.ote.poc.presentation.settings.resetpin;

public class DorvovikIdCredentialsConfirmationFragmentDirectionsParseException extends RuntimeException {
    public DorvovikIdCredentialsConfirmationFragmentDirectionsParseException() {
    }
}
