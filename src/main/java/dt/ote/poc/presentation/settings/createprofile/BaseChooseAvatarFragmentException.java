/*
 * Unchecked exception type whose exceptions BaseChooseAvatarFragment catches and then ignores.
 */
package dt.ote.poc.presentation.settings.createprofile;

public class BaseChooseAvatarFragmentException extends RuntimeException {
}
