/*
 * One-shot layout listener that recomputes the mini-player frame's top fraction from the laid-out
 * view size, then re-applies MINI status if the player is currently in that state.
 */
package app.landing.actions;

import android.view.View;

import dt.ote.poc.presentation.player.PlayerStatus;
import dt.ote.poc.presentation.view.landing.MainActivity;


import ui.insets.PreconditionsKt;

public final class MiniPlayerLayoutListener implements View.OnLayoutChangeListener {
    public final MainActivity activity;

    public MiniPlayerLayoutListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        PlayerStatus playerStatus;
        PreconditionsKt.checkParameterNotNull(view, "view");
        // Removed first so the work runs once, on the first layout change only.
        view.removeOnLayoutChangeListener(this);
        float width = (float) view.getWidth();
        float widthFraction = MainActivity.getMiniPlayerFrame(this.activity).endFraction - MainActivity.getMiniPlayerFrame(this.activity).startFraction;
        float playerWidth = widthFraction * width;
        // Height of a 16:9 player of that width
        float playerHeight = playerWidth / 1.7777778f;
        // The top fraction leaves room for the player at the bottom: a 1000×1000 view with
        // fractions 0.25 to 0.75 gives width 500, height 281.25 and top (1000 − 281.25) / 1000 =
        // 0.71875.
        MainActivity.getMiniPlayerFrame(this.activity).topFraction = (((float) view.getHeight()) - playerHeight) / ((float) view.getHeight());
        if (this.activity.playerFragment != null) {
            playerStatus = this.activity.getPlayerStatus();
        } else {
            playerStatus = null;
        }
        if (playerStatus == PlayerStatus.MINI) {
            this.activity.updatePlayerStatus(PlayerStatus.MINI, false, true);
        }
    }
}
