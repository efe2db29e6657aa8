/*
 * One listener class serves both halves of a change animation: mode 0 tracks info.oldHolder and
 * any other mode tracks info.newHolder. When the animation ends, the view returns to full opacity
 * with no translation and the animator's listener is cleared. The holder is then dropped from
 * changeAnimations and finishIfDone is called. Cancel keeps the inherited behaviour, so all
 * cleanup waits for the end callback.
 */
package app.ui.recycler;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class FadeAnimatorListener extends SimpleAnimatorListener {
    public final int mode;
    public final ListItemAnimator adapter;
    public final ChangeHolders info;
    public final ViewPropertyAnimator viewAnimator;
    public final View view;

    public FadeAnimatorListener(ListItemAnimator adapter, ChangeHolders changeInfo, ViewPropertyAnimator viewAnimator, View view, int i) {
        this.mode = i;
        // Both branches store the same four fields; mode alone decides later behaviour, e.g. mode
        // 1 picks newHolder.
        switch (i) {
            case 1:
                this.adapter = adapter;
                this.info = changeInfo;
                this.viewAnimator = viewAnimator;
                this.view = view;
                return;
            default:
                this.adapter = adapter;
                this.info = changeInfo;
                this.viewAnimator = viewAnimator;
                this.view = view;
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                ListItemAnimator itemAnimator = this.adapter;
                RecyclerView.ViewHolder oldHolder = this.info.oldHolder;
                itemAnimator.getClass();
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                ListItemAnimator itemAnimator2 = this.adapter;
                RecyclerView.ViewHolder newHolder = this.info.newHolder;
                itemAnimator2.getClass();
                return;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                // A view's ViewPropertyAnimator is reused for later animations and keeps its
                // listener, so clearing it stops this listener from firing for them.
                this.viewAnimator.setListener(null);
                // Alpha 1 and zero translation return the view to its resting look before it is
                // reused or shown.
                this.view.setAlpha(1.0f);
                this.view.setTranslationX(0.0f);
                this.view.setTranslationY(0.0f);
                this.adapter.d(this.info.oldHolder);
                RecyclerView.ViewHolder oldHolder = this.info.oldHolder;
                // adapter.d receives the holder even when it is null, but removal from
                // changeAnimations is skipped for null.
                if (oldHolder != null) {
                    this.adapter.changeAnimations.remove(oldHolder);
                }
                this.adapter.finishIfDone();
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                this.viewAnimator.setListener(null);
                this.view.setAlpha(1.0f);
                this.view.setTranslationX(0.0f);
                this.view.setTranslationY(0.0f);
                // Same steps as mode 0, applied to the new holder.
                this.adapter.d(this.info.newHolder);
                RecyclerView.ViewHolder newHolder = this.info.newHolder;
                if (newHolder != null) {
                    this.adapter.changeAnimations.remove(newHolder);
                }
                this.adapter.finishIfDone();
                return;
        }
    }
}
