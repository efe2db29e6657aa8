/*
 * Plain unchecked exception type with no members beyond RuntimeException.
 */
package dt.ote.poc.presentation.settings.createprofile;

public class ChooseAvatarFragmentArgsException extends RuntimeException {
}
