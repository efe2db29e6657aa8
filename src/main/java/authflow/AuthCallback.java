package authflow;

/** Result of a device-authorization action started by DeviceAuthActivity. */
public interface AuthCallback {
    void onSuccess();

    void onError();
}
