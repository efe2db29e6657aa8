/*
 * Long-press handler that steps the fragment's shared requestCode through states 0 to 3. A TV
 * guide press moves 0 to 1, each replay TV press moves 1 to 2 and then 2 to 3, and a TV guide
 * press at 3 starts AdvancedSettingsActivity. Presses that fit none of these steps leave the state
 * unchanged.
 */
package app.channels;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import dt.ote.poc.presentation.settings.advancedsettings.AdvancedSettingsActivity;
import dt.ote.poc.presentation.view.channels.ChannelsFragment;

import gr.dorvovik.cosmotetv.android.R;

public final class GuideLongClickListener implements View.OnLongClickListener {


  public final ChannelsFragment fragment;

  // Long-press sequence TV guide, replay TV, replay TV, TV guide opens the advanced settings.
  @Override
  public final boolean onLongClick(View clickedView) {

    if (clickedView.getId() == R.id.btnTvGuide) {
      ChannelsFragment channelsFragment = this.fragment;

      // A TV guide press at 1 or 2 changes nothing, so a wrong press does not reset the sequence.
      // At 3 the code is never reset, so every later TV guide press opens the settings again.
      if (channelsFragment.requestCode == 0) {
        channelsFragment.requestCode = 1;
      } else if (channelsFragment.requestCode == 3) {
        Context context = fragment.requireContext();

        context.startActivity((new Intent(context, AdvancedSettingsActivity.class)));
      }


    } else if (clickedView.getId() == R.id.btnReplayTv) {
      ChannelsFragment channelsFragment = this.fragment;

      // Only states 1 and 2 advance. A replay press at 0 or 3 is ignored, so the code never goes
      // past 3.
      if (1 <= channelsFragment.requestCode &&
          2 >= channelsFragment.requestCode) {
        ++channelsFragment.requestCode;
      }
    }

    // Returns true for every view, including views with other IDs, so each long press is consumed
    // and no normal click follows it.
    return true;
  }

  public GuideLongClickListener(ChannelsFragment fragment) {
    this.fragment = fragment;
  }

}
