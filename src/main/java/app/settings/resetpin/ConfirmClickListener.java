/*
 * Handles a click on the credentials confirmation screen. It reads the typed user name and
 * password and stores them on the view model's validation use case. It then sets the fragment's
 * href container on validateTrigger, which drives the validateResult switchMap in
 * DorvovikIdViewModel. Finally it disables the confirm button and gives it the disabled tint,
 * until a text watcher turns it back on.
 */
package app.settings.resetpin;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.presentation.settings.resetpin.DorvovikIdCredentialsConfirmationFragment;

import gr.dorvovik.cosmotetv.android.R;

import app.request.LoginUseCase;

import ui.insets.PreconditionsKt;

import app.ui.util.AndroidUtilsKt;

public final class ConfirmClickListener implements View.OnClickListener {
    public final DorvovikIdCredentialsConfirmationFragment fragment;

    public ConfirmClickListener(DorvovikIdCredentialsConfirmationFragment dorvovikIdCredentialsConfirmationFragment) {
        this.fragment = dorvovikIdCredentialsConfirmationFragment;
    }

    @Override
    public final void onClick(View v) {
        DorvovikIdCredentialsConfirmationFragment dorvovikIdCredentialsConfirmationFragment = this.fragment;
        DorvovikIdViewModel dorvovikIdViewModel = dorvovikIdCredentialsConfirmationFragment.viewModel;
        if (dorvovikIdViewModel != null) {
            AppCompatEditText edtUserName = (TextInputEditText) dorvovikIdCredentialsConfirmationFragment._$_findCachedViewById(R.id.edtUserName);
            // The text is passed as an Object, so String.valueOf turns a missing field or a null
            // text into the four-letter string "null" rather than an empty string.
            String username = String.valueOf(edtUserName != null ? edtUserName.getText() : null);
            AppCompatEditText edtPassword = (TextInputEditText) this.fragment._$_findCachedViewById(R.id.edtPassword);
            String password = String.valueOf(edtPassword != null ? edtPassword.getText() : null);
            HrefContainer hrefContainer = this.fragment.hrefContainer;
            LoginUseCase validateDorvovikIdUseCase = dorvovikIdViewModel.validateDorvovikIdUseCase;
            // The credentials are written before validateTrigger is set, so they are already on
            // the use case when the trigger's switchMap mapping runs.
            validateDorvovikIdUseCase.username = username;
            validateDorvovikIdUseCase.password = password;
            dorvovikIdViewModel.validateTrigger.setValue(hrefContainer);
            MaterialButton btnConfirm = (MaterialButton) this.fragment._$_findCachedViewById(R.id.btnConfirm);
            PreconditionsKt.checkNotNullExpressionValue(btnConfirm, "btnConfirm");
            // The button is disabled right after the request is triggered, so a second tap can't
            // fire the same validation again.
            AndroidUtilsKt.setViewEnabled(btnConfirm, false);
            DorvovikIdCredentialsConfirmationFragment.setConfirmButtonTint(this.fragment, R.color.id_sdk_primaryButtonBackgroundColorDisabled);
            return;
        }
        // This is reached only when the view model was never assigned; the throw null after it
        // ends the method if the helper returns.
        PreconditionsKt.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
