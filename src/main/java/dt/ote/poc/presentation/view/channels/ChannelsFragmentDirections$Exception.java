/*
 * Empty unchecked exception type that extends RuntimeException and adds no members.
 */
package dt.ote.poc.presentation.view.channels;

public class ChannelsFragmentDirections$Exception extends RuntimeException {
}
