/*
 * Plain unchecked exception type, holding no fields or constructors.
 */
package dt.ote.poc.presentation.settings.createprofile;

public class SelectChannelsFragmentArgsException extends RuntimeException {
}
