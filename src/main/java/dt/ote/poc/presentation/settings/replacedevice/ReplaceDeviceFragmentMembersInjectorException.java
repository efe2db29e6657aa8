/*
 * Unchecked exception offering just a no-argument constructor, carrying no message or cause.
 */
package dt.ote.poc.presentation.settings.replacedevice;

public class ReplaceDeviceFragmentMembersInjectorException extends RuntimeException {
    public ReplaceDeviceFragmentMembersInjectorException() {
    }
}
