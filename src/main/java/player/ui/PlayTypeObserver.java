package player.ui;

import app.lifecycle.coroutines.ValueObserver;
import app.playback.PlayableAndPlayType;

import dt.ote.poc.data.entity.middleware.metadata.PlayType;

import reflect.PropertyRef;

public final class PlayTypeObserver<T> implements ValueObserver {
    public final PlayerFragment fragment;

    public PlayTypeObserver(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValue(Object value) {
        // value must be a non-null PlayableAndPlayType. Only its play type drives the button
        // update.
        PlayableAndPlayType playableAndPlayType = (PlayableAndPlayType) value;
        PlayerFragment playerFragment = this.fragment;
        PlayType playType = playableAndPlayType.playType;
        PropertyRef[] propertyRefs = PlayerFragment.propertyRefs;
        playerFragment.updateButtonsForPlayType(playType);
    }
}
