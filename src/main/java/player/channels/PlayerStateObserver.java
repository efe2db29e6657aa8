/*
 * Each playback update overwrites the fragment's selectedChannel with the new playable, even when
 * that is null. Only a non-null playable triggers restoreChannelSelection to re-highlight the
 * channel in the list.
 */
package player.channels;

import androidx.lifecycle.Observer;
import app.playback.PlayableAndPlayType;

public final class PlayerStateObserver<T> implements Observer {
    public final PlayerChannelsFragment owner;

    public PlayerStateObserver(PlayerChannelsFragment playerChannelsFragment) {
        this.owner = playerChannelsFragment;
    }

    @Override
    public void onChanged(Object o) {
        PlayableAndPlayType playableAndPlayType2 = (PlayableAndPlayType) o;
        PlayerChannelsFragment playerChannelsFragment = this.owner;
        if ((playerChannelsFragment.selectedChannel = playableAndPlayType2.playable) != null) {
            playerChannelsFragment.restoreChannelSelection();
        }
    }
}
