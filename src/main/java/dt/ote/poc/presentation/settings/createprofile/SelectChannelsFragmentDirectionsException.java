/*
 * Unchecked exception type with an empty body and no state.
 */
package dt.ote.poc.presentation.settings.createprofile;

public class SelectChannelsFragmentDirectionsException extends RuntimeException {
}
