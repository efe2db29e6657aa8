/*
 * Click handler that calls the owner info fragment's onPlayClicked with false, the counterpart of
 * ForwardClickListener's true.
 */
package player.ui;

import android.view.View;

public final class RewindClickListener implements View.OnClickListener {
    public final InfoFragment owner;

    @Override
    public final void onClick(View view) {
        this.owner.onPlayClicked(false);
    }

    public RewindClickListener(InfoFragment owner) {
        this.owner = owner;
    }
}
