/*
 * When the settings popup is dismissed, restores the visibility of the overlay's player controls.
 * If the fragment binding and its player view still exist, it also sets the controller's auto-hide
 * timeout back to the fragment's controllerTimeoutMs.
 */
package player.ui;

import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile;

import android.view.View;
import android.widget.PopupWindow;

import app.ui.binding.PlaybackScreenBinding;
import app.ui.binding.PlayerOverlayBinding;
import dt.ote.poc.presentation.player.exoplayer.MyPlayerView;

public final class SettingsDismissListener implements PopupWindow.OnDismissListener {
    public final PlayerOverlayBinding $controlsBinding;
    public final PlayerFragmentMobile this$0;

    @Override
    public final void onDismiss() {
        this.this$0.restoreViewVisibility(this.$controlsBinding.playerControls);
        BasePlayerFragment fragment = this.this$0;
        PlaybackScreenBinding fragmentBinding = fragment.fragmentBinding;
        // A null binding or player view skips the timeout reset without error, while the controls
        // are still restored.
        if (fragmentBinding != null) {
            MyPlayerView playerView = fragmentBinding.playerView;
            if (playerView != null) {
                playerView.setControllerShowTimeoutMs(fragment.controllerTimeoutMs);
            }
        }
    }

    public SettingsDismissListener(PlayerOverlayBinding controlsBinding, PlayerFragmentMobile receiver, AnchoredPopup popup, View v) {
        this.$controlsBinding = controlsBinding;
        this.this$0 = receiver;
    }
}
