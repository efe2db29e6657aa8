/*
 * Unchecked exception with no message or cause; DeviceDialog catches it around view setup and
 * teardown.
 */
package dt.ote.poc.presentation.settings.replacedevice;

public class DeviceDialogException extends RuntimeException {
    public DeviceDialogException() {
    }
}
