/*
 * Declares a message-less unchecked exception; DeviceAuthSuccessActivity catches it around
 * navigation and view setup.
 */
package gr.dorvovik.id.sdk.ui.flow.deviceAuthorization;

public class DeviceAuthSuccessActivity$ArrayOutOfBoundsException extends RuntimeException {
    public DeviceAuthSuccessActivity$ArrayOutOfBoundsException() {
        super();
    }
}
