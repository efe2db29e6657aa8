/*
 * Unchecked exception whose only constructor takes no arguments, so it has neither message nor
 * cause.
 */
package dt.ote.poc.presentation.settings.replacedevice;

public class ReplaceDeviceAdapterParseException extends RuntimeException {
    public ReplaceDeviceAdapterParseException() {
    }
}
