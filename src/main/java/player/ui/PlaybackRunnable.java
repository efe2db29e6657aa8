package player.ui;

import dt.ote.poc.data.entity.middleware.metadata.Playable;

/**
 * Wraps startPlayback for the captured playable so it can run later instead of inline.
 */
public final class PlaybackRunnable implements Runnable {
    public final BasePlayerFragment owner$inlined;
    public final Playable $playable;

    public PlaybackRunnable(BasePlayerFragment basePlayerFragment, Playable playable) {
        this.owner$inlined = basePlayerFragment;
        this.$playable = playable;
    }

    @Override
    public final void run() {
        this.owner$inlined.startPlayback(this.$playable);
    }
}
