package gr.dorvovik.id.sdk.core.adapter.retrofit;

import java.io.IOException;

/**
 * Thrown by ConnectivityInterceptor when the device has no connected or connecting network, so the
 * request never leaves the device.
 */
public class NoConnectivityException extends IOException {

    @Override
    public String getMessage() {
        return "No connectivity exception";
    }
}
