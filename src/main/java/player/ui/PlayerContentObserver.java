/*
 * One-shot observer that decides what follows once the player's content data loads successfully.
 * It gathers candidate items from the content, falling back to the related ribbon, and asks the
 * seasons info for the episode after the current one. isPaused records whether anything can
 * follow. If the player has already ended, the player view is hidden when something follows, and
 * otherwise the countdown-finished path runs. For episodes it then plays the next episode or
 * reports the finished content and releases the player. Other items release the player when
 * candidates exist, and the observer finally unregisters itself.
 */
package player.ui;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import app.ui.binding.PlaybackScreenBinding;
import com.google.android.exoplayer2.ui.PlayerView;
import coroutines.Coroutines;
import dt.ote.poc.data.entity.middleware.Resource;
import dt.ote.poc.data.entity.middleware.common.PlayerContent;
import dt.ote.poc.data.entity.middleware.common.PlayerRibbon;
import dt.ote.poc.data.entity.middleware.metadata.ItemType;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import com.google.android.exoplayer2.Player;
import kotlinx.coroutines.GlobalScope;
import ui.insets.PreconditionsKt;

import java.util.Collection;

public final class PlayerContentObserver implements Observer {
    public final BasePlayerFragment owner;

    public PlayerContentObserver(BasePlayerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        Resource it = (Resource) o;
        if (it instanceof Resource.Success) {
            Resource.Success success = (Resource.Success) it;
            Collection items = ((PlayerContent) success.getData()).getItems();
            // Related items are used only when the content has no item list at all; an empty list
            // of its own is kept.
            if (items == null) {
                PlayerRibbon related = ((PlayerContent) success.getData()).getRelated();
                if (related != null) {
                    items = related.getItems();
                } else {
                    items = null;
                }
            }

            Playable seasonsInfo = ((PlayerContent) success.getData()).getSeasonsInfo();
            Playable nextEpisode;
            if (seasonsInfo != null) {
                nextEpisode = seasonsInfo.getNextEpisode(this.owner.getCurrentPlayable());
            } else {
                nextEpisode = null;
            }

            BasePlayerFragment fragment = this.owner;
            // Example: no next episode and an empty item list give false, while a next episode or
            // a single item gives true.
            fragment.isPaused = nextEpisode != null || (items != null && !items.isEmpty());
            Player activePlayer = this.owner.getVideoPlayer().getActivePlayer();
            // Playback state 4: the current item has ended
            if (activePlayer != null && activePlayer.getPlaybackState() == 4) {
                BasePlayerFragment endedFragment = this.owner;
                if (endedFragment.isPaused) {
                    PlaybackScreenBinding fragmentBinding = endedFragment.fragmentBinding;
                    PreconditionsKt.checkNotNull(fragmentBinding);
                    PlayerView playerView = fragmentBinding.playerView;
                    PreconditionsKt.checkNotNullMessage(playerView, "fragmentBinding.playerView");
                    // 8 is View.GONE, so the player view leaves the layout while the follow-up
                    // content is offered.
                    playerView.setVisibility(8);
                } else {
                    endedFragment.onCountdownFinished();
                }
            }

            Playable currentPlayable = this.owner.getCurrentPlayable();
            if ((currentPlayable != null ? currentPlayable.getType() : null) == ItemType.EPISODE) {
                // pendingPlayable is overwritten for every episode and becomes null when there is
                // no next episode.
                this.owner.pendingPlayable = nextEpisode;
                if (nextEpisode != null) {
                    // Launched in the fragment's lifecycle scope.
                    Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(this.owner), null, 0, new PlayNextEpisode(this, nextEpisode, null), 3, null);
                    this.owner.onPlayableSwitched(nextEpisode, seasonsInfo);
                } else if (items != null && !items.isEmpty()) {
                    // onContentFinished receives !isPaused, which is always false on this branch
                    // because the items are non-empty.
                    this.owner.getVideoController().onContentFinished(this.owner.getPlayerVars().itemLiveData.getValue(), this.owner.getPlayerVars().startTime, this.owner.getVideoPlayer().getPlaybackInfo(), !this.owner.isPaused, seasonsInfo);
                    BasePlayerFragment releasedFragment = this.owner;
                    // pendingNextItem is cleared before onPlayerReleased runs.
                    releasedFragment.pendingNextItem = null;
                    releasedFragment.onPlayerReleased();
                }
            } else if (items != null && !items.isEmpty()) {
                this.owner.onPlayerReleased();
            }

            // Only successes unregister, so failures keep the observer waiting for the next
            // emission.
            this.owner.getContentViewModel().contentLiveData.removeObserver(this);
        }
    }
}
