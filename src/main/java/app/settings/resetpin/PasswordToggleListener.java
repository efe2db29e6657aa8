/*
 * Toggles whether the password is shown, using the fragment's isInitialState flag as the current
 * mode, where true means masked. A click while masked clears the flag, shows the text with
 * HideReturnsTransformationMethod and switches the icon to ic_eye. The next click sets the flag
 * again, masks with PasswordTransformationMethod and switches the icon to ic_visibility_off.
 */
package app.settings.resetpin;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputEditText;

import dt.ote.poc.presentation.settings.resetpin.DorvovikIdCredentialsConfirmationFragment;

import gr.dorvovik.cosmotetv.android.R;

public final class PasswordToggleListener implements View.OnClickListener {
    public final DorvovikIdCredentialsConfirmationFragment fragment;

    public PasswordToggleListener(DorvovikIdCredentialsConfirmationFragment dorvovikIdCredentialsConfirmationFragment) {
        this.fragment = dorvovikIdCredentialsConfirmationFragment;
    }

    @Override
    public final void onClick(View v) {
        DorvovikIdCredentialsConfirmationFragment dorvovikIdCredentialsConfirmationFragment = this.fragment;
        // The flag is flipped before any view is touched, so the mode still alternates on each
        // click even when the views are not found.
        if (dorvovikIdCredentialsConfirmationFragment.isInitialState) {
            dorvovikIdCredentialsConfirmationFragment.isInitialState = false;
            TextInputEditText textInputEditText = (TextInputEditText) dorvovikIdCredentialsConfirmationFragment._$_findCachedViewById(R.id.edtPassword);
            // The password field and the toggle icon are each checked for null on their own, so a
            // missing one does not stop the other from updating.
            if (textInputEditText != null) {
                textInputEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            ImageView imageView = (ImageView) dorvovikIdCredentialsConfirmationFragment._$_findCachedViewById(R.id.btnToggle);
            if (imageView != null) {
                imageView.setImageResource(R.drawable.ic_eye);
                return;
            }
            return;
        }
        dorvovikIdCredentialsConfirmationFragment.isInitialState = true;
        TextInputEditText textInputEditText2 = (TextInputEditText) dorvovikIdCredentialsConfirmationFragment._$_findCachedViewById(R.id.edtPassword);
        if (textInputEditText2 != null) {
            textInputEditText2.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        ImageView imageView2 = (ImageView) dorvovikIdCredentialsConfirmationFragment._$_findCachedViewById(R.id.btnToggle);
        if (imageView2 != null) {
            imageView2.setImageResource(R.drawable.ic_visibility_off);
        }
    }
}
