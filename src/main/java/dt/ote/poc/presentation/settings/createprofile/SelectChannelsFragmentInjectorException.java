/*
 * Unchecked exception type that declares no constructors or fields.
 */
package dt.ote.poc.presentation.settings.createprofile;

public class SelectChannelsFragmentInjectorException extends RuntimeException {
}
