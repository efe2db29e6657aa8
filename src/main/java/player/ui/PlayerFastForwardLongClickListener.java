package player.ui;

import android.view.View;

import dt.ote.poc.data.entity.middleware.metadata.PlayType;

/**
 * Long press seeks forward by 30, three times the tap step of 10.
 */
public final class PlayerFastForwardLongClickListener implements View.OnLongClickListener {
    public final PlayerFragment owner$inlined;

    public PlayerFastForwardLongClickListener(PlayerFragment playerFragment) {
        this.owner$inlined = playerFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Returning false during live playback leaves the long press unconsumed, since live cannot
        // be seeked.
        if (this.owner$inlined.getCurrentPlayType() == PlayType.LIVE) {
            return false;
        }
        PlayerFragment.getViewModel(this.owner$inlined).seekBy(30);
        return true;
    }
}
