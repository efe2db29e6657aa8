package validation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import emailvalidation.EmailValidationFragment;

/** Builds the e-mail validation screen with its arguments (the keys it reads in onCreate). */
public final class ValidationFragments {
    private ValidationFragments() {
    }

    public static Fragment newInstance(String text, int titleRes, String email, boolean goToHomeVisible) {
        Bundle args = new Bundle();
        args.putString("text", text);
        args.putInt("toolbarTitle", titleRes);
        args.putString("email", email);
        args.putBoolean("goToHomeVisible", goToHomeVisible);
        Fragment fragment = new EmailValidationFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
