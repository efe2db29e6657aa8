/*
 * A Runnable that sets the select-channels list padding according to whether the buttons' shadow
 * is visible.
 */
package app.settings.channels;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

import dt.ote.poc.presentation.settings.createprofile.SelectChannelsFragment;

import gr.dorvovik.cosmotetv.android.R;

public final class SelectChannelsShadowUpdater implements Runnable {
    public final SelectChannelsFragment fragment;

    public SelectChannelsShadowUpdater(SelectChannelsFragment selectChannelsFragment) {
        this.fragment = selectChannelsFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SelectChannelsFragment selectChannelsFragment = this.fragment;
        ConstraintLayout constraintLayout = (ConstraintLayout) selectChannelsFragment._$_findCachedViewById(R.id.clBtnsShadow);
        // Padding is set for a visible shadow only when the view exists and is VISIBLE; a missing
        // view, INVISIBLE or GONE all count as hidden.
        selectChannelsFragment.setListPadding(constraintLayout != null && constraintLayout.getVisibility() == View.VISIBLE);
    }
}
