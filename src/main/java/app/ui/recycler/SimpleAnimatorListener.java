package app.ui.recycler;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Cancel and repeat only call Intrinsics.checkNotNullParameter with the animator. Subclasses supply start and end.
 */
public abstract class SimpleAnimatorListener implements Animator.AnimatorListener {
    @Override
    public void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animator");
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animator");
    }
}
