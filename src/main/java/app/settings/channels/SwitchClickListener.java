/*
 * Forwards a click to the second child of the switchConstraint container, so a tap elsewhere in
 * the row acts as a tap on that child. Nothing happens if the container or the child is missing.
 */
package app.settings.channels;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import dt.ote.poc.presentation.settings.createprofile.CreateProfileNameTypeFragment;

import gr.dorvovik.cosmotetv.android.R;

public final class SwitchClickListener implements View.OnClickListener {
    public final CreateProfileNameTypeFragment fragment;

    @Override
    public final void onClick(View view) {
        ConstraintLayout switchContainer = (ConstraintLayout) this.fragment._$_findCachedViewById(R.id.switchConstraint);
        if (switchContainer != null) {
            // Index 1 depends on the child order in the layout. getChildAt returns null when the
            // index is out of range.
            View switchView = switchContainer.getChildAt(1);
            if (switchView != null) {
                switchView.performClick();
            }
        }
    }

    public SwitchClickListener(CreateProfileNameTypeFragment fragment) {
        this.fragment = fragment;
    }
}
