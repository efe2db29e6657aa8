/*
 * Unchecked exception with no message or cause, identified only by its type.
 */
package dt.ote.poc.presentation.settings.replacedevice;

public class ReplaceDeviceFragmentArgsParseException extends RuntimeException {
    public ReplaceDeviceFragmentArgsParseException() {
    }
}
