/*
 * Web client for the help dialog that closes the dialog on the D-pad center key and leaves every
 * other key to the WebView's default handling.
 */
package account.ui;

import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class KeyDismissWebViewClient extends WebViewClient {
    public final HelpItemWebDialogFragment fragment;

    public KeyDismissWebViewClient(HelpItemWebDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        // The D-pad center key closes the dialog
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            fragment.dismiss();
            // Returning true tells the WebView the key was handled, so it does not process that
            // key itself.
            return true;
        } else {
            return super.shouldOverrideKeyEvent(view, event);
        }
    }
}
