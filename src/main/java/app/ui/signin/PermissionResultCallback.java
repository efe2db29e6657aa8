package app.ui.signin;

import app.permission.PermissionHelper;

import gr.dorvovik.id.sdk.ui.flow.signin.WebQRLoginFragment;

/**
 * The answer to the QR login's camera request: granted starts the scanner; denied leaves the
 * description panel, whose OK button asks again.
 */
public class PermissionResultCallback implements PermissionHelper.PermissionCallback {
    public final WebQRLoginFragment fragment;

    public PermissionResultCallback(WebQRLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        fragment.startScanner(true);
    }

    @Override
    public void onDenied() {
    }
}
