package app.transition;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import dt.ote.poc.presentation.view.landing.MainActivity;

import player.gesture.SwipeDirection;

/**
 * Listens to the bounds transition that slides the mini player off the screen sideways: when it
 * ends, the activity handles the swipe's release (a sideways swipe closes the player).
 */
public final class SwipeAwayListener extends TransitionListenerAdapter {
    public final MainActivity activity;
    public final SwipeDirection direction;

    public SwipeAwayListener(MainActivity activity, SwipeDirection direction) {
        this.activity = activity;
        this.direction = direction;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        transition.removeListener(this);
        activity.onSwipeReleased(direction);
    }
}
