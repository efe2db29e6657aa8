/*
 * Declares a runtime exception type that carries no message, cause or state.
 */
package dt.ote.poc.presentation.view.voddetails;

public class VodDetailsFragmentMembersInjectorException extends RuntimeException {
    public VodDetailsFragmentMembersInjectorException() {
    }
}
