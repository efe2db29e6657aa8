/*
 * Unchecked exception type that adds no fields or methods.
 */
package dt.ote.poc.presentation.settings.createprofile;

public class CreateProfileNameTypeFragmentDirectionsException extends RuntimeException {
}
