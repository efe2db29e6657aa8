package address;

/**
 * Parked on the SDK's BaseActivity while a runtime permission is asked for; told once the
 * permission is granted.
 */
public interface PermissionCallback {
    void onPermissionGranted();
}
