/*
 * Lets a click on the recommendations row act as a click on the first child of the fragment's
 * switchRecConstraint layout.
 */
package account.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import dt.ote.poc.presentation.settings.mytvsettings.ExperienceSettingsFragment;

import gr.dorvovik.cosmotetv.android.R;

public final class SwitchRecClickListener implements View.OnClickListener {
    public final ExperienceSettingsFragment fragment;

    public SwitchRecClickListener(ExperienceSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ConstraintLayout switchRecConstraint = (ConstraintLayout) fragment._$_findCachedViewById(R.id.switchRecConstraint);
        if (switchRecConstraint != null) {
            // With no view, no layout or no first child, nothing happens.
            View child = switchRecConstraint.getChildAt(0);
            if (child != null) {
                child.performClick();
            }
        }
    }
}
