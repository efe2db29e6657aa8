/*
 * Keeps the confirm button in step with the user-name field. After each change, the button is
 * enabled with the ripple tint only when both the new text and the field looked up by
 * R.id.edtUserName are non-empty; otherwise it is disabled and given the disabled tint. The
 * password field plays no part in this check; PasswordWatcher applies the same rule to the
 * password.
 */
package app.settings.resetpin;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import dt.ote.poc.presentation.settings.resetpin.DorvovikIdCredentialsConfirmationFragment;

import gr.dorvovik.cosmotetv.android.R;

import app.ui.util.AndroidUtilsKt;

public final class UserNameWatcher implements TextWatcher {
    public final DorvovikIdCredentialsConfirmationFragment fragment;

    public UserNameWatcher(DorvovikIdCredentialsConfirmationFragment dorvovikIdCredentialsConfirmationFragment) {
        this.fragment = dorvovikIdCredentialsConfirmationFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        boolean enabled;
        // A null edit counts as length zero. A non-empty edit still requires the field, read again
        // by id, to exist and hold text.
        if ((editable != null ? editable.length() : 0) > 0) {
            AppCompatEditText edtUserName = (TextInputEditText) this.fragment._$_findCachedViewById(R.id.edtUserName);
            Editable userName;
            enabled = edtUserName != null && (userName = edtUserName.getText()) != null && userName.length() > 0;
        } else {
            enabled = false;
        }
        if (enabled) {
            MaterialButton btnConfirm = (MaterialButton) this.fragment._$_findCachedViewById(R.id.btnConfirm);
            // The tint call sits outside the null check, so the tint changes even when the button
            // is not found.
            if (btnConfirm != null) {
                AndroidUtilsKt.setViewEnabled(btnConfirm, true);
            }
            DorvovikIdCredentialsConfirmationFragment.setConfirmButtonTint(this.fragment, R.color.id_sdk_primaryButtonBackgroundColorRipple);
            return;
        }
        MaterialButton btnConfirm2 = (MaterialButton) this.fragment._$_findCachedViewById(R.id.btnConfirm);
        if (btnConfirm2 != null) {
            AndroidUtilsKt.setViewEnabled(btnConfirm2, false);
        }
        DorvovikIdCredentialsConfirmationFragment.setConfirmButtonTint(this.fragment, R.color.id_sdk_primaryButtonBackgroundColorDisabled);
    }

    /**
     * The before and during callbacks do nothing, because the decision needs only the final text.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
