/*
 * Listens to an item's move animation. On end it clears the animator's listener, drops the holder
 * from moveAnimations and calls finishIfDone. On cancel it zeroes only the translations that were
 * offset.
 */
package app.ui.recycler;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class MoveAnimatorListener extends SimpleAnimatorListener {
    public final ListItemAnimator adapter;
    public final RecyclerView.ViewHolder holder;
    public final int fromX;
    public final View view;
    public final int fromY;
    public final ViewPropertyAnimator viewAnimator;

    public MoveAnimatorListener(ListItemAnimator adapter, RecyclerView.ViewHolder holder, int fromX, View view, int fromY, ViewPropertyAnimator viewAnimator) {
        this.adapter = adapter;
        this.holder = holder;
        this.fromX = fromX;
        this.view = view;
        this.fromY = fromY;
        this.viewAnimator = viewAnimator;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        ListItemAnimator itemAnimator = this.adapter;
        itemAnimator.getClass();
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Clearing the listener keeps the reused ViewPropertyAnimator from calling back here on
        // the view's next animation.
        this.viewAnimator.setListener(null);
        this.adapter.d(this.holder);
        this.adapter.moveAnimations.remove(this.holder);
        this.adapter.finishIfDone();
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // A zero offset means that axis was not moved, so it is left alone; e.g. fromX 0 and fromY
        // 40 resets only translationY. End bookkeeping still follows, since cancel also triggers
        // onAnimationEnd.
        if (this.fromX != 0) {
            this.view.setTranslationX(0.0f);
        }
        if (this.fromY != 0) {
            this.view.setTranslationY(0.0f);
        }
    }
}
