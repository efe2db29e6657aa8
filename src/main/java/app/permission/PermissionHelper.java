/*
 * Checks and requests a single runtime permission for the held activity; requests go through
 * Dexter, and PermissionListenerAdapter passes the outcome on to the caller's PermissionCallback.
 */
package app.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.karumi.dexter.Dexter;

public class PermissionHelper {
   
    public Activity activity;

    public interface PermissionCallback {
        void onDenied();

        void onGranted();
    }

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public boolean isPermissionGranted(String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermission(String permission, PermissionCallback permissionCallback) {
        // Returns at once; onGranted or onDenied is called later, when Dexter delivers the result.
        Dexter.withActivity(this.activity).withPermission(permission).withListener(new PermissionListenerAdapter(this, permissionCallback)).check();
    }

}
