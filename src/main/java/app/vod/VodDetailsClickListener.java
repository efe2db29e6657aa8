/*
 * Forwards each click on its view to the VOD details fragment's onPlayClicked, always with false
 * and null.
 */
package app.vod;

import android.view.View;

import dt.ote.poc.presentation.view.voddetails.VodDetailsFragment;

public final class VodDetailsClickListener implements View.OnClickListener {
    public final VodDetailsFragment fragment;

    public VodDetailsClickListener(VodDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        fragment.onPlayClicked(false, null);
    }
}
