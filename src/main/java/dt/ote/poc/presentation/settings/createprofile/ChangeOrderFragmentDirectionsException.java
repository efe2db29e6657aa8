/*
 * Unchecked exception type with an empty body and default constructor.
 */
package dt.ote.poc.presentation.settings.createprofile;

public class ChangeOrderFragmentDirectionsException extends RuntimeException {
}
