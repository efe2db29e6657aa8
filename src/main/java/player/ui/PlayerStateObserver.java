/*
 * Restarts playback on each emitted PlayableAndPlayType by calling playContent with the emitted
 * play type. For live playback, a channel with EPG extensions is swapped for its current
 * programme. Other play types, channels without extensions and a null playable pass through
 * unchanged.
 */
package player.ui;

import androidx.lifecycle.Observer;

import app.playback.PlayableAndPlayType;
import dt.ote.poc.data.entity.middleware.metadata.ChannelWithEpg;
import dt.ote.poc.data.entity.middleware.metadata.PlayType;
import dt.ote.poc.data.entity.middleware.metadata.Playable;

public final class PlayerStateObserver<T> implements Observer {
    public final BasePlayerFragment fragment;

    public PlayerStateObserver(BasePlayerFragment basePlayerFragment) {
        this.fragment = basePlayerFragment;
    }

    @Override
    public void onChanged(Object playableAndPlayType) {
        PlayableAndPlayType playableAndPlayType2 = (PlayableAndPlayType) playableAndPlayType;
        Playable playable = playableAndPlayType2.playable;
        // For live playback prefer the channel's current EPG item
        if (playableAndPlayType2.playType == PlayType.LIVE && playableAndPlayType2.playable != null) {
            Playable channel = playableAndPlayType2.playable;
            ChannelWithEpg channelExtensions = channel.getChannelExtensions();
            if (channelExtensions != null) {
                Playable currentEpgItem = channelExtensions.getCurrentEpgItem();
                if (currentEpgItem != null) {
                    playable = currentEpgItem;
                } else {
                    // With extensions but no current programme, the channel itself is played,
                    // which equals the initial value.
                    playable = channel;
                }
            }
        }
        this.fragment.playContent(playable, playableAndPlayType2.playType);
    }
}
