/*
 * Opens the EPG destination from the channels fragment with the fragment's navOptions. It passes
 * isReplayTv as true only when the clicked view is btnReplayTv, so any other button that shares
 * this listener opens the guide with the flag false.
 */
package app.channels;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import dt.ote.poc.presentation.view.channels.ChannelsFragment;

import gr.dorvovik.cosmotetv.android.R;

public final class EpgNavigationClickListener implements View.OnClickListener {


  public final ChannelsFragment fragment;

  @Override
  public final void onClick(View clickedView) {
    NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment);
    androidx.navigation.NavOptions navOptions = this.fragment.navOptions;
    Bundle args = new Bundle();
    // Example: a click on btnTvGuide gives isReplayTv=false, and a click on btnReplayTv gives
    // true.
    args.putBoolean("isReplayTv", clickedView.getId() == R.id.btnReplayTv);
    navController.navigate(R.id.epg_dest, args, navOptions, null);
  }

  public EpgNavigationClickListener(ChannelsFragment fragment) {
    this.fragment = fragment;
  }
}
