/*
 * Passes a compound button's checked state to the fragment's channelsViewModel as the
 * subscribed-only filter. The view model is read on every change, so the fragment must set it
 * before the first toggle.
 */
package app.channels;

import android.widget.CompoundButton;

import dt.ote.poc.presentation.view.channels.ChannelsFragment;

import player.channels.EpgViewModel;
import ui.insets.PreconditionsKt;

public final class ChannelsToggleListener implements CompoundButton.OnCheckedChangeListener {

  public final ChannelsFragment fragment;

  @Override
  public final void onCheckedChanged( CompoundButton view, boolean checked) {
    EpgViewModel channelsViewModel = this.fragment.channelsViewModel;

    // If the view model is not yet set, no filtering happens. An uninitialized-property exception
    // naming channelsViewModel is thrown instead.
    if (channelsViewModel != null) {
      channelsViewModel.setSubscribedOnly(checked);
    } else {
      PreconditionsKt.throwUninitializedPropertyAccessException("channelsViewModel");
      throw null;
    }
  }

  public ChannelsToggleListener(ChannelsFragment fragment) {
    this.fragment = fragment;
  }
}
