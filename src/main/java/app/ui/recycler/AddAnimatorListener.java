/*
 * Listens to an item's add animation. When the animation ends, the item view's state is reset and
 * the holder is taken out of the animator's addAnimations before finishIfDone runs.
 */
package app.ui.recycler;

import android.animation.Animator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import viewstate.ViewStateResetter;

public final class AddAnimatorListener extends SimpleAnimatorListener {
    public final ListItemAnimator adapter;
    public RecyclerView.ViewHolder holder;

    public AddAnimatorListener(ListItemAnimator adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        adapter.getClass();
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        View view = holder.r;
        Intrinsics.checkNotNullExpressionValue(view, "viewHolder.itemView");
        ViewStateResetter.reset(view);
        adapter.d(holder);
        // Removal comes before finishIfDone so that call sees this holder gone.
        adapter.addAnimations.remove(holder);
        adapter.finishIfDone();
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        View view = holder.r;
        Intrinsics.checkNotNullExpressionValue(view, "viewHolder.itemView");
        // Only the view is reset here; Animator.cancel also delivers onAnimationEnd, which does
        // the bookkeeping once.
        ViewStateResetter.reset(view);
    }
}
