/*
 * Unchecked exception type that declares no fields or constructors.
 */
package dt.ote.poc.presentation.settings.createprofile;

public class BaseChooseAvatarFragmentInjectorException extends RuntimeException {
}
