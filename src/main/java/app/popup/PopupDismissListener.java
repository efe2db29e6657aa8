package app.popup;

import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import app.associations.FavoriteButtonController;

/**
 * Dismiss listener of the rate popup: the favourite click hides the controller's secondary button
 * (INVISIBLE) while the popup is open; this shows it again when the popup closes.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final FavoriteButtonController controller;

    public PopupDismissListener(FavoriteButtonController controller) {
        this.controller = controller;
    }

    @Override
    public void onDismiss() {
        ImageButton button = controller.secondaryButton;
        if (button != null) {
            button.setVisibility(View.VISIBLE);
        }
    }
}
