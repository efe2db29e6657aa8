/*
 * Handles a click on any view it is attached to by calling the fragment's onPlayClicked(false,
 * null).
 */
package app.vod;

import android.view.View;

import dt.ote.poc.presentation.view.voddetails.VodDetailsFragment;

public final class RefreshClickListener implements View.OnClickListener {
    public final VodDetailsFragment fragment;

    public RefreshClickListener(VodDetailsFragment VodDetailsFragment) {
        this.fragment = VodDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onPlayClicked(false, null);
    }
}
