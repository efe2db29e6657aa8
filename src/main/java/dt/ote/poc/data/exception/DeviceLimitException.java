/*
 * Carries a DeviceItem list in a public field, set by its single constructor; getMessage returns
 * the private message field.
 */
package dt.ote.poc.data.exception;

import dt.ote.poc.data.general.DeviceItem;

import java.util.List;

public class DeviceLimitException extends Exception {
    private String message;

    public List<DeviceItem> devices;

    public DeviceLimitException(List<DeviceItem> devices) {
        this.devices = devices;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
