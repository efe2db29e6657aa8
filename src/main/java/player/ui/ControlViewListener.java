/*
 * Implements the control view's listener interface and holds its owning player fragment; it
 * declares no methods of its own.
 */
package player.ui;

import com.google.android.exoplayer2.ui.PlayerControlView;

public final class ControlViewListener implements PlayerControlView.c_2 {
    public final BasePlayerFragment owner;

    public ControlViewListener(BasePlayerFragment owner) {
        this.owner = owner;
    }
}
