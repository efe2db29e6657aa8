/*
 * On a tap of the avatar view, either requests the camera permission and continues in
 * CameraPermissionListener, or calls d_2.e directly. The choice depends on d_2.c for the view's
 * activity.
 */
package app.ui.handlers;

import android.Manifest;
import android.view.View;

import gr.dorvovik.id.sdk.ui.component.user.UserAvatarView;

import app.permission.PermissionHelper;

public class AvatarClickListener implements View.OnClickListener {

    public final UserAvatarView view;

    public AvatarClickListener(UserAvatarView view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        // Does nothing unless the view has an activity and its loading flag is set, so a tap in
        // any other state is dropped.
        if (this.view.activity != null && this.view.loading) {
            if (com.theartofdev.edmodo.cropper.d_2.c(this.view.activity)) {
                new PermissionHelper(this.view.activity).requestPermission(Manifest.permission.CAMERA, new CameraPermissionListener(this.view));
            } else {
                com.theartofdev.edmodo.cropper.d_2.e(this.view.activity);
            }
        }
    }
}
