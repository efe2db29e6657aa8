/*
 * When a non-empty channel list arrives, puts it into the fragment's channel adapter and flips the
 * switcher to the list view if it is not already shown. It then starts watching the default
 * player's playable so the matching channel can be selected. Null or empty lists change nothing.
 */
package player.channels;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.Observer;
import app.playback.PlayerController;
import app.playback.PlayerVars;

import gr.dorvovik.cosmotetv.android.R;

import java.util.List;

import ui.insets.PreconditionsKt;

public final class ChannelListObserver<T> implements Observer {
    public final PlayerChannelsFragment owner;
    // one observer for the player's state: observing it again with the same owner adds nothing
    private final PlayerStateObserver<Object> stateObserver;

    public ChannelListObserver(PlayerChannelsFragment playerChannelsFragment) {
        this.owner = playerChannelsFragment;
        this.stateObserver = new PlayerStateObserver<>(playerChannelsFragment);
    }

    @Override
    public void onChanged(Object o) {
        List list2 = (List) o;
        if (list2 != null && (!list2.isEmpty())) {
            ChannelAdapter channelsAdapter = this.owner.channelsAdapter;
            channelsAdapter.items = list2;
            channelsAdapter.notifyDataSetChanged();
            ViewSwitcher viewSwitcher = this.owner.requireView().findViewById(R.id.lstChannelsSwitcher);
            PreconditionsKt.checkNotNullMessage(viewSwitcher, "lstChannelsSwitcher");
            View nextView = viewSwitcher.getNextView();
            PreconditionsKt.checkNotNullMessage(nextView, "nextView");
            // getNextView is the hidden child. If that child is the list, the placeholder is on
            // screen and showNext brings the list forward; a later non-empty list finds the list
            // already shown and leaves it.
            if (nextView.getId() == R.id.lstChannels) {
                ((ViewSwitcher) this.owner.requireView().findViewById(R.id.lstChannelsSwitcher)).showNext();
            }
            PlayerChannelsFragment playerChannelsFragment = this.owner;
            PlayerController videoController = playerChannelsFragment.binding;
            // binding must be set before any list arrives. Otherwise throwUninitializedProperty is
            // called and a throw follows, so onChanged never completes.
            if (videoController == null) {
                PreconditionsKt.throwUninitializedProperty("videoController");
                throw null;
            }
            // Only player slot 0 is watched; a missing player or a null LiveData skips the
            // subscription.
            PlayerVars defaultVideoPlayer = videoController.getVideoPlayer(0);
            LiveData liveData = defaultVideoPlayer != null ? defaultVideoPlayer.playableAndPlayType : null;
            if (liveData != null) {
                liveData.observe(playerChannelsFragment.getViewLifecycleOwner(), stateObserver);
            }
        }
    }
}
