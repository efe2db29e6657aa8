package app.ui.listeners;

import android.view.animation.Animation;

/**
 * Marks the dialog as animating while the animation runs and refreshes its views once it ends.
 */
public class AnimationStateListener implements Animation.AnimationListener {
    public final RouteListAdapter owner;

    public AnimationStateListener(RouteListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // The dialog is flagged as busy for the whole run of the animation.
        owner.dialog.isAnimating = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The flag is cleared before refreshViews, so the refresh sees the dialog as idle.
        owner.dialog.isAnimating = false;
        owner.dialog.refreshViews();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        //ignore
    }
}
