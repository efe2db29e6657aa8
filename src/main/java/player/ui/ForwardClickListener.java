/*
 * Click handler that calls the owner info fragment's onPlayClicked with true; RewindClickListener
 * passes false.
 */
package player.ui;

import android.view.View;

public final class ForwardClickListener implements View.OnClickListener {
    public final InfoFragment owner;

    @Override
    public final void onClick(View view) {
        this.owner.onPlayClicked(true);
    }

    public ForwardClickListener(InfoFragment owner) {
        this.owner = owner;
    }
}
