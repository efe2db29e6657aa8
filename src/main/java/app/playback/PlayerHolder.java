/*
 * Stores a PlaybackManager reference; the Playable and PlayType passed to the constructor are
 * accepted but not kept.
 */
package app.playback;

import dt.ote.poc.data.entity.middleware.metadata.PlayType;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.presentation.player.PlaybackManager;

public final class PlayerHolder {
    public final PlaybackManager player;

    public PlayerHolder(PlaybackManager playbackManager, Playable playable, PlayType playType) {
        this.player = playbackManager;
    }
}
