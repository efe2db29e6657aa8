/*
 * Unchecked exception despite its name; its single constructor sets no message.
 */
package dt.ote.poc.presentation.settings.replacedevice;

public class ReplaceDeviceFragmentDirectionsIOException extends RuntimeException {
    public ReplaceDeviceFragmentDirectionsIOException() {
    }
}
