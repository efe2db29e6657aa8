/*
 * Unchecked exception type that defines no constructors or fields.
 */
package dt.ote.poc.presentation.settings.createprofile;

public class ChangeOrderFragmentInjectorException extends RuntimeException {
}
