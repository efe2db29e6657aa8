/*
 * Feeds the info sheet with what is being played. Each emitted PlayableAndPlayType is unwrapped. A
 * channel is replaced by its current EPG item, and any other item goes to InfoFragment.setPlayable
 * unchanged. A null playable changes nothing.
 */
package player.ui;

import java.util.Objects;

import androidx.lifecycle.Observer;

import app.playback.PlayableAndPlayType;
import dt.ote.poc.data.entity.middleware.metadata.ChannelWithEpg;
import dt.ote.poc.data.entity.middleware.metadata.ItemType;
import dt.ote.poc.data.entity.middleware.metadata.Playable;

public final class ChannelEpgObserver<T> implements Observer {
    public final InfoFragment fragment;

    public ChannelEpgObserver(InfoFragment infoFragment) {
        this.fragment = infoFragment;
    }

    @Override
    public void onChanged(Object playableAndPlayType) {
        Playable currentEpgItem;
        Playable playable = ((PlayableAndPlayType) playableAndPlayType).playable;
        if (playable != null) {
            InfoFragment infoFragment = this.fragment;
            Objects.requireNonNull(infoFragment);
            // A channel with no EPG extensions or no current programme leaves the sheet showing
            // its previous item, because the channel itself is never passed on.
            if (playable.getType() == ItemType.CHANNEL) {
                ChannelWithEpg channelExtensions = playable.getChannelExtensions();
                if (!(channelExtensions == null || (currentEpgItem = channelExtensions.getCurrentEpgItem()) == null)) {
                    infoFragment.setPlayable(currentEpgItem);
                }
            } else {
                infoFragment.setPlayable(playable);
            }
        }
    }
}
