/*
 * Keeps the create-PIN controls in step with the typed PIN after every edit. A PIN counts as
 * complete at exactly 4 characters. Completeness enables the parent fragment's btnFirstTimeLogin,
 * decides whether btnSave is shown (edit mode only), and sets both buttons to full or half
 * opacity. The btn_toggle view appears once any text exists. The before and on-change callbacks
 * are left empty, so all the work runs after the text has changed.
 */
package app.firsttimelogin;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;

import dt.ote.poc.presentation.settings.adminfirstlogin.CreatePinFragment;

import gr.dorvovik.cosmotetv.android.R;

import ui.insets.PreconditionsKt;

import views.ViewUtils;

public final class PinInputWatcher implements TextWatcher {
    public final CreatePinFragment fragment;

    public PinInputWatcher(CreatePinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        CreatePinFragment fragment = this.fragment;
        CreatePinFragment.Companion companion = CreatePinFragment.Companion;
        // The fragment refreshes its PIN digit display before any button state is derived.
        fragment.updatePinFields(editable);

        // the login button of the parent is only enabled for a complete pin
        Fragment parentFragment = fragment.getParentFragment();
        if (parentFragment != null) {
            View parentView = parentFragment.getView();
            if (parentView != null) {
                Button loginButton = (MaterialButton) parentView.findViewById(R.id.btnFirstTimeLogin);
                if (loginButton != null) {
                    // Example: "123" leaves the parent button disabled, while "1234" enables it. A
                    // null editable counts as incomplete.
                    loginButton.setEnabled(editable != null && editable.length() == 4);
                }
            }
        }

        MaterialButton saveButton = (MaterialButton) fragment._$_findCachedViewById(R.id.btnSave);
        if (saveButton != null) {
            boolean showSave;
            if (editable != null && editable.length() == 4) {
                // args must have been assigned before text arrives. If not,
                // throwUninitializedProperty throws, and the throw null line that follows is never
                // reached.
                CreatePinArgs args = fragment.args;
                if (args == null) {
                    PreconditionsKt.throwUninitializedProperty("args");
                    throw null;
                }
                // A complete PIN shows Save only when editing an existing PIN. In first-time
                // creation, the parent's login button moves the flow on instead.
                showSave = args.isEdit;
            } else {
                showSave = false;
            }

            ViewUtils.setVisible(saveButton, showSave);
        }

        // Opacity mirrors completeness: 1.0 when complete and 0.5 otherwise. This is applied to
        // both the parent button and btnSave, even when btnSave is hidden.
        if (editable != null && editable.length() == 4) {
            Fragment parent = fragment.getParentFragment();
            if (parent != null) {
                View parentView = parent.getView();
                if (parentView != null) {
                    Button loginButton = (MaterialButton) parentView.findViewById(R.id.btnFirstTimeLogin);
                    if (loginButton != null) {
                        loginButton.setAlpha(1.0F);
                    }
                }
            }

            Button button = (MaterialButton) fragment._$_findCachedViewById(R.id.btnSave);
            if (button != null) {
                button.setAlpha(1.0F);
            }
        } else {
            Button button = (MaterialButton) fragment._$_findCachedViewById(R.id.btnSave);
            if (button != null) {
                button.setAlpha(0.5F);
            }

            Fragment parent = fragment.getParentFragment();
            if (parent != null) {
                View parentView = parent.getView();
                if (parentView != null) {
                    Button loginButton = (MaterialButton) parentView.findViewById(R.id.btnFirstTimeLogin);
                    if (loginButton != null) {
                        loginButton.setAlpha(0.5F);
                    }
                }
            }
        }

        TextView toggle = (TextView) this.fragment._$_findCachedViewById(R.id.btn_toggle);
        if (toggle != null) {
            // editable must be non-null at this point, or checkNotNull throws. The toggle stays
            // visible for any length of at least 1.
            PreconditionsKt.checkNotNull(editable);
            ViewUtils.setVisible(toggle, editable.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
