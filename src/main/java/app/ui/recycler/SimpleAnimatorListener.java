package app.ui.recycler;

import android.animation.Animator;

import ui.insets.c_2;

/**
 * Cancel and repeat only call c_2.h with the animator. Subclasses supply start and end.
 */
public abstract class SimpleAnimatorListener implements Animator.AnimatorListener {
    @Override
    public void onAnimationCancel(Animator animation) {
        c_2.h(animation, "animator");
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        c_2.h(animation, "animator");
    }
}
