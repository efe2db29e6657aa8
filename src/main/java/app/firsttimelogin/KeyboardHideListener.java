/*
 * Hides the soft keyboard when the PIN field reports an editor action, using the
 * CreatePinFragment's activity and view.
 */
package app.firsttimelogin;

import android.app.Activity;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import dt.ote.poc.presentation.settings.adminfirstlogin.CreatePinFragment;

public final class KeyboardHideListener implements TextView.OnEditorActionListener {
    public final CreatePinFragment fragment;

    public KeyboardHideListener(CreatePinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // A detached fragment has no activity. The service is then null and no keyboard hide is
        // attempted.
        Activity activity = this.fragment.getActivity();
        Object systemService;
        if (activity != null) {
            systemService = activity.getSystemService("input_method");
        } else {
            systemService = null;
        }

        InputMethodManager manager;
        // The instanceof check covers both a null result and an unexpected service type.
        if (systemService instanceof InputMethodManager) {
            manager = (InputMethodManager) systemService;
        } else {
            manager = null;
        }

        if (manager != null) {
            View fragmentView = this.fragment.getView();
            IBinder windowToken;
            if (fragmentView != null) {
                // The token of the fragment's root view identifies the window whose soft input is
                // hidden.
                windowToken = fragmentView.getWindowToken();
            } else {
                windowToken = null;
            }

            manager.hideSoftInputFromWindow(windowToken, 0);
        }

        // Returning true marks every editor action as consumed, even when nothing could be hidden,
        // so no default action handling follows.
        return true;
    }
}
