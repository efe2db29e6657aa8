/*
 * Unchecked exception built only through a no-argument constructor, so it carries no message.
 */
package dt.ote.poc.presentation.settings.replacedevice;

public class ReplaceDeviceAdapterDiffException extends RuntimeException {
    public ReplaceDeviceAdapterDiffException() {
    }
}
