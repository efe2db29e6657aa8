/*
 * Forwards the play type in each emitted PlayableAndPlayType to the player fragment, which updates
 * its buttons for that type.
 */
package player.ui;

import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile;

import androidx.lifecycle.Observer;
import app.playback.PlayableAndPlayType;

import dt.ote.poc.data.entity.middleware.metadata.PlayType;

import reflect.PropertyRef;

public final class PlayTypeObserver<T> implements Observer {
    public final PlayerFragmentMobile fragment;

    public PlayTypeObserver(PlayerFragmentMobile fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        // A null value throws at the playType read, before the fragment is called; a null playType
        // itself is passed on.
        PlayableAndPlayType playableAndPlayType = (PlayableAndPlayType) value;
        PlayerFragmentMobile playerFragment = this.fragment;
        PlayType playType = playableAndPlayType.playType;
        PropertyRef[] propertyRefs = PlayerFragmentMobile.propertyRefs;
        playerFragment.updateButtonsForPlayType(playType);
    }
}
