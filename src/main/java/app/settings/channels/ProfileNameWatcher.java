/*
 * Validates the profile name as the user types and keeps the screen in step with the result.
 * onTextChanged copies the raw text into textUnderLine. afterTextChanged judges the text valid
 * when it is 3 to 20 characters long and the character-class pattern is found in it. A valid name
 * enables btnFirstTimeLogin in the parent fragment and makes it focusable, enables btnSave when
 * the args carry a profile, hides validationErrorMsg and sets the underline state to true. An
 * invalid name reverses each of these steps.
 */
package app.settings.channels;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;

import app.ui.util.AndroidUtilsKt;

import views.ViewUtils;

import dt.ote.poc.presentation.settings.createprofile.CreateProfileNameTypeFragment;

import gr.dorvovik.cosmotetv.android.R;

import kotlin.text.Regex;

public final class ProfileNameWatcher implements TextWatcher {
    /**
     * Supplies the cached child views and the parent fragment whose login button is toggled.
     */
    public final CreateProfileNameTypeFragment fragment;
    /**
     * Its simpleProfile being non-null is the only thing that brings btnSave into the checks.
     */
    public final CreateProfileNameTypeFragmentArgs navArgs;

    @Override
    public void afterTextChanged(Editable text) {
        String newText = String.valueOf(text);
        boolean isValid;
        // Empty text is invalid without running the regex.
        if (newText.length() != 0) {
            // 3 to 20 Greek or Latin letters, digits or allowed symbols.
            boolean matchesPattern = new Regex(
                    "[\u03ac-\u03ce\u0386-\u038f\u03b1-\u03c9\u0391-\u03a9a-zA-Z0-9^*\\-_,@!$]+").find(newText, 0) != null;

            int length = newText.length();

            // Example: "ab" fails at length 2, and a 21-character name fails at length 21,
            // whatever its characters.
            isValid = 3 <= length && 20 >= length && matchesPattern;
        } else {
            isValid = false;
        }

        if (isValid) {
            // btnFirstTimeLogin belongs to the parent fragment's view, not this fragment's, so it
            // is looked up through the parent on each edit. Without a parent fragment it is left
            // untouched.
            Fragment parentFragment = this.fragment.getParentFragment();
            if (parentFragment != null) {
                MaterialButton loginButton = parentFragment.getView().findViewById(R.id.btnFirstTimeLogin);
                if (loginButton != null) {
                    AndroidUtilsKt.setViewEnabled(loginButton, true);
                }
            }

            parentFragment = this.fragment.getParentFragment();
            if (parentFragment != null) {
                Button loginButton = (MaterialButton) parentFragment.getView().findViewById(R.id.btnFirstTimeLogin);
                if (loginButton != null) {
                    loginButton.setFocusable(true);
                }
            }

            // btnSave is enabled only when an existing profile was passed through navArgs.
            if (this.navArgs.simpleProfile != null) {
                MaterialButton saveButton = (MaterialButton) this.fragment._$_findCachedViewById(R.id.btnSave);
                if (saveButton != null) {
                    AndroidUtilsKt.setViewEnabled(saveButton, true);
                }
            }

            TextView errorMessage = (TextView) this.fragment._$_findCachedViewById(R.id.validationErrorMsg);
            if (errorMessage != null) {
                ViewUtils.setViewVisible(errorMessage, false);
            }

            // The fragment's underline state follows the validity result.
            this.fragment.setUnderlineState(true);
        } else {
            // The error message is shown and every flag from the valid branch is inverted.
            TextView errorMessage = (TextView) this.fragment._$_findCachedViewById(R.id.validationErrorMsg);
            if (errorMessage != null) {
                ViewUtils.setViewVisible(errorMessage, true);
            }

            Fragment parentFragment = this.fragment.getParentFragment();
            if (parentFragment != null) {
                MaterialButton loginButton = parentFragment.getView().findViewById(R.id.btnFirstTimeLogin);
                if (loginButton != null) {
                    AndroidUtilsKt.setViewEnabled(loginButton, false);
                }
            }

            parentFragment = this.fragment.getParentFragment();
            if (parentFragment != null) {
                Button loginButton = (MaterialButton) parentFragment.getView().findViewById(R.id.btnFirstTimeLogin);
                if (loginButton != null) {
                    loginButton.setFocusable(false);
                }
            }

            if (this.navArgs.simpleProfile != null) {
                MaterialButton saveButton = (MaterialButton) this.fragment._$_findCachedViewById(R.id.btnSave);
                if (saveButton != null) {
                    AndroidUtilsKt.setViewEnabled(saveButton, false);
                }
            }

            this.fragment.setUnderlineState(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // TextWatcher calls this before afterTextChanged on every edit, so the underline shows
        // whatever was typed, valid or not.
        TextView underline = (TextView) this.fragment._$_findCachedViewById(R.id.textUnderLine);
        if (underline != null) {
            String newText = String.valueOf(text);
            underline.setText(newText);
        }
    }

    public ProfileNameWatcher(CreateProfileNameTypeFragment fragment, CreateProfileNameTypeFragmentArgs navArgs) {
        this.fragment = fragment;
        this.navArgs = navArgs;
    }
}
