/*
 * Unchecked exception, unrelated to array bounds exceptions by type, with only a no-argument
 * constructor.
 */
package dt.ote.poc.presentation.settings.resetpin;

public class ResetProfilePinFragmentMembersInjectorArrayOutOfBoundsException extends RuntimeException {
    public ResetProfilePinFragmentMembersInjectorArrayOutOfBoundsException() {
    }
}
