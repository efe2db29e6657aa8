/*
 * Reveals the player on the activity. It fades the player frame and the video info background to
 * alpha zero, marks the player revealed and refreshes the layout. The expanded flag stored here is
 * handed back to the activity through ShowPlayerLambda.
 */
package app.landing.actions;

import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.MainActivityBinding;
import dt.ote.poc.presentation.view.landing.MainActivity;
import ui.insets.PreconditionsKt;

public final class PlayerRevealRunnable implements Runnable {
    public final MainActivity activity;
    public final MainActivityBinding binding;
    public final boolean expanded;

    public PlayerRevealRunnable(MainActivityBinding mainActivityBinding, MainActivity mainActivity, boolean z) {
        this.binding = mainActivityBinding;
        this.activity = mainActivity;
        this.expanded = z;
    }

    @Override
    public final void run() {
        MainActivity activity1 = this.activity;
        FrameLayout flPlayer = this.binding.flPlayer;
        PreconditionsKt.checkNotNullMessage(flPlayer, "flPlayer");
        boolean staticFlag = MainActivity.staticFlag;
        activity1.fadeView(flPlayer, 0.0f, null);
        MainActivity activity2 = this.activity;
        ConstraintLayout clVideoInfoBg = this.binding.clVideoInfoBg;
        PreconditionsKt.checkNotNullMessage(clVideoInfoBg, "clVideoInfoBg");
        // Only this fade is given a callback, so the expanded flag reaches onPlayerRevealed
        // through the info background fade and not through the frame's fade.
        activity2.fadeView(clVideoInfoBg, 0.0f, new ShowPlayerLambda(this));
        this.activity.setPlayerRevealed(true);
        this.activity.updateLayout();
    }
}
