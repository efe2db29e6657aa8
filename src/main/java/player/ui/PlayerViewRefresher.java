package player.ui;

import dt.ote.poc.presentation.player.exoplayer.MyPlayerView;

/**
 * Wraps the call that hides the controller so it can be posted or scheduled as a Runnable.
 */
public final class PlayerViewRefresher implements Runnable
{
    public final MyPlayerView playerView;
    
    public PlayerViewRefresher(final MyPlayerView playerView) {
        this.playerView = playerView;
    }
    
    @Override
    public final void run() {
        this.playerView.hideController();
    }
}
