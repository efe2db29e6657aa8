/*
 * Unchecked exception despite the IO in its name; it is built with no message or cause.
 */
package dt.ote.poc.presentation.settings.resetpin;

public class DorvovikIdCredentialsConfirmationFragmentMembersInjectorIOException extends RuntimeException {
    public DorvovikIdCredentialsConfirmationFragmentMembersInjectorIOException() {
    }
}
