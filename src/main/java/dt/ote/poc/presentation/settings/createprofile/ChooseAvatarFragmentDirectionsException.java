/*
 * Unchecked exception type, empty and built with the default constructor.
 */
package dt.ote.poc.presentation.settings.createprofile;

public class ChooseAvatarFragmentDirectionsException extends RuntimeException {
}
