package player.ui;

import android.view.View;

/**
 * A tap starts whatever item PlayerFragment holds as pending.
 */
public final class ControlsTapListener implements View.OnClickListener {
    public final PlayerFragment owner$inlined;

    public ControlsTapListener(PlayerFragment playerFragment) {
        this.owner$inlined = playerFragment;
    }

    @Override
    public final void onClick(View view) {
        this.owner$inlined.playPendingItem();
    }
}
