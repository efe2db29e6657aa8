/*
 * Reacts to the player controls showing or hiding. The fragment is always told whether the layout
 * is now visible. Hiding resets the selected channel index to -1. Showing during live playback
 * hands the channels before and after the current one to onAdjacentChannel.
 */
package player.ui;

import com.google.android.exoplayer2.ui.PlayerControlView;

import dt.ote.poc.data.entity.middleware.metadata.PlayType;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import helpers.ListUtils;

import java.util.List;
import java.util.Objects;

public final class ControlVisibilityListener implements PlayerControlView.VisibilityListener {
    public final BasePlayerFragment fragment;

    public ControlVisibilityListener(BasePlayerFragment basePlayerFragment) {
        this.fragment = basePlayerFragment;
    }

    @Override
    public final void onVisibilityChange(int i) {
        // Visibility 0 is View.VISIBLE, so the argument is true only when the controls appear.
        this.fragment.onLayoutReady(i == 0);
        if (i != 0) {
            BasePlayerFragment basePlayerFragment = this.fragment;
            Objects.requireNonNull(basePlayerFragment.getVideoController());
            // -1 marks that no channel is selected, and PlayableInfoObserver then treats every
            // playable as the current channel.
            basePlayerFragment.currentChannelIndex = -1;
        } else if (this.fragment.getCurrentPlayType() == PlayType.LIVE) {
            int currentIndex = this.fragment.getPlayerStatusIndex();
            // A negative index from getPlayerStatusIndex skips both neighbours.
            if (currentIndex >= 0) {
                BasePlayerFragment basePlayerFragment2 = this.fragment;
                List<Playable> list = basePlayerFragment2.channelList;
                Playable previousItem = list != null ? ListUtils.getPreviousItem(list, currentIndex) : null;
                // A missing channel list or neighbour is skipped.
                if (previousItem != null) {
                    basePlayerFragment2.onAdjacentChannel(previousItem);
                }
                // The next neighbour is looked up separately from the previous one, so both
                // adjacent channels can reach onAdjacentChannel, previous first.
                BasePlayerFragment basePlayerFragment3 = this.fragment;
                List<Playable> list2 = basePlayerFragment3.channelList;
                Playable nextItem = list2 != null ? ListUtils.getNextItem(list2, currentIndex) : null;
                if (nextItem != null) {
                    basePlayerFragment3.onAdjacentChannel(nextItem);
                }
            }
        }
    }
}
