/*
 * Unchecked exception type with no members of its own.
 */
package dt.ote.poc.presentation.settings.createprofile;

public class SelectChannelsAdapterException extends RuntimeException {
}
