/*
 * Listens to an item's remove animation. When it ends, the item view's state is reset and the
 * holder leaves the animator's removeAnimations. finishIfDone runs last so it sees the removal.
 */
package app.ui.recycler;

import android.animation.Animator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import viewstate.ViewStateResetter;

public final class RemoveAnimatorListener extends SimpleAnimatorListener {
    public final ListItemAnimator adapter;
    public RecyclerView.ViewHolder holder;

    public RemoveAnimatorListener(ListItemAnimator adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Start only calls getClass on adapter, which throws NullPointerException when adapter is
        // null.
        adapter.getClass();
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        View view = holder.r;
        Intrinsics.checkNotNullExpressionValue(view, "viewHolder.itemView");
        ViewStateResetter.reset(view);
        adapter.d(holder);
        adapter.removeAnimations.remove(holder);
        adapter.finishIfDone();
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        View view = holder.r;
        Intrinsics.checkNotNullExpressionValue(view, "viewHolder.itemView");
        // Cancel resets the view only; the cancelled Animator also calls onAnimationEnd, where the
        // holder is removed.
        ViewStateResetter.reset(view);
    }
}
