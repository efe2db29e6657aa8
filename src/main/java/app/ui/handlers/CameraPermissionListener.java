/*
 * Permission callback for the avatar click flow. A grant and a denial both call the same d_2.e
 * with the view's activity, so the result of the permission request does not change what happens
 * next.
 */
package app.ui.handlers;

import gr.dorvovik.id.sdk.ui.component.user.UserAvatarView;

import app.permission.PermissionHelper;

public class CameraPermissionListener implements PermissionHelper.PermissionCallback {
    public final UserAvatarView view;

    public CameraPermissionListener(UserAvatarView view) {
        this.view = view;
    }

    @Override
    public void onDenied() {
        com.theartofdev.edmodo.cropper.d_2.e(view.activity);
    }

    @Override
    public void onGranted() {
        com.theartofdev.edmodo.cropper.d_2.e(view.activity);
    }
}
