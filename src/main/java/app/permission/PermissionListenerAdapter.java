/*
 * Turns Dexter's single-permission listener events into the two-method
 * PermissionHelper.PermissionCallback: it forwards grant and denial, and goes ahead with the
 * request when a rationale would be shown.
 */
package app.permission;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public class PermissionListenerAdapter implements PermissionListener {
    
    public final PermissionHelper.PermissionCallback callback;

    /**
     * The helper argument is not stored; only the callback is kept.
     */
    public PermissionListenerAdapter(PermissionHelper permissionHelper, PermissionHelper.PermissionCallback permissionCallback) {
            this.callback = permissionCallback;
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
            this.callback.onDenied();
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
            this.callback.onGranted();
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        // Continuing straight away means no rationale UI is shown here; the system prompt is
        // raised again and its answer arrives through the grant or denial method.
        permissionToken.continuePermissionRequest();
    }
}
