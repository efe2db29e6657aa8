/*
 * Opens the terms dialog over an experience settings fragment, in its child fragment manager under
 * the tag "TERMS".
 */
package account.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import dt.ote.poc.presentation.settings.mytvsettings.ExperienceSettingsFragment;

import app.settings.TermsDialogFragment;

public final class TermsClickListener implements View.OnClickListener {
    public final ExperienceSettingsFragment fragment;

    public TermsClickListener(ExperienceSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // getActivity() is null once the fragment is detached, and then no dialog is shown.
        if (fragment.getActivity() != null) {
            TermsDialogFragment dialog = new TermsDialogFragment();

            FragmentManager fm = fragment.getChildFragmentManager();
            dialog.show(fm, "TERMS");
        }
    }
}
