/*
 * Unchecked exception type with no state of its own.
 */
package dt.ote.poc.presentation.settings.createprofile;

public class CreateProfileNameTypeFragmentArgsException extends RuntimeException {
}
