/*
 * Hides the soft keyboard whenever its TextView reports an editor action, whatever the action id
 * or key event, using the fragment's activity to reach the input method service and the fragment's
 * view for the window token.
 */
package app.settings.channels;

import android.app.Activity;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import dt.ote.poc.presentation.settings.createprofile.CreateProfileNameTypeFragment;

public final class HideKeyboardOnEditorAction implements TextView.OnEditorActionListener {
    public final CreateProfileNameTypeFragment fragment;

    public HideKeyboardOnEditorAction(CreateProfileNameTypeFragment createProfileNameTypeFragment) {
        this.fragment = createProfileNameTypeFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        IBinder windowToken;
        Activity activity = this.fragment.getActivity();
        // A detached fragment has no activity, and a service that is not an InputMethodManager is
        // treated the same way; in both cases no hiding is attempted.
        Object systemService = activity != null ? activity.getSystemService("input_method") : null;
        InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
        if (inputMethodManager != null) {
            View view = this.fragment.getView();
            if (view != null) {
                windowToken = view.getWindowToken();
            } else {
                windowToken = null;
            }
            // With no fragment view the token is null, and the call is still made with it.
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
        }
        // Returning true tells the TextView the action was consumed, in every case, including when
        // nothing was hidden.
        return true;
    }
}
