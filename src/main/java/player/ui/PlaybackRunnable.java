/*
 * Carries a fragment and a playable so that startPlayback runs later, for the playable captured at
 * creation, wherever this runnable is executed.
 */
package player.ui;

import dt.ote.poc.data.entity.middleware.metadata.Playable;

public final class PlaybackRunnable implements Runnable {
    public final BasePlayerFragment fragment;
    public final Playable playable;

    public PlaybackRunnable(BasePlayerFragment basePlayerFragment, Playable playable) {
        this.fragment = basePlayerFragment;
        this.playable = playable;
    }

    @Override
    public final void run() {
        this.fragment.startPlayback(this.playable);
    }
}
