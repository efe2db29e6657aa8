/*
 * Click handler that closes its InfoFragment by calling dismiss on every click, whichever view was
 * clicked.
 */
package player.ui;

import android.view.View;

public final class DismissButtonListener implements View.OnClickListener {
    public final InfoFragment sheet;

    public DismissButtonListener(InfoFragment infoFragment) {
        this.sheet = infoFragment;
    }

    @Override
    public final void onClick(View view) {
        this.sheet.dismiss();
    }
}
