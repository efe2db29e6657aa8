/*
 * Drives drag reordering in the change-order list through ItemTouchHelper. onMove moves the
 * dragged item in the fragment's list and tells the adapter. When a drag ends, clearView resets
 * the row's elevation and offsets, plays a short rotation back to level, posts a list refresh and
 * updates the save button state.
 */
package app.settings.channels;

import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.cosmotetv.android.R;

import dt.ote.poc.data.entity.middleware.common.ChangeOrderItem;
import dt.ote.poc.presentation.settings.createprofile.ChangeOrderFragment;

import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeOrderSwipeCallback extends ItemTouchHelper.SimpleCallback {
    public final ChangeOrderFragment owner;

    /**
     * The two ints are the drag and swipe direction flags passed to SimpleCallback.
     */
    public ChangeOrderSwipeCallback(ChangeOrderFragment fragmentOwner, int i, int i2) {
        super(i, i2);
        this.owner = fragmentOwner;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        View view = viewHolder.itemView;
        // ItemTouchHelper keeps the row's earlier elevation under this tag while dragging; it is
        // restored only when a Float is stored, and the tag is then cleared.
        Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            float floatValue = ((Number) tag).floatValue();
            view.setElevation(floatValue);
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        // Clears the offsets left by the drag so the row sits back in its slot.
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        // Rotates from 5 degrees to 0 about the row's own center, with both pivots at half its
        // size; fill-after keeps the final angle.
        RotateAnimation rotateAnimation = new RotateAnimation(5.0f, 0.0f, 1, 0.5f, 1, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setFillAfter(true);
        viewHolder.itemView.startAnimation(rotateAnimation);
        View view2 = this.owner.getView();
        if (view2 != null) {
            // The refresh is posted to the fragment's root view so it runs after the current pass,
            // and it is skipped when the fragment has no view.
            view2.post(new ChangeOrderRefreshRunnable(recyclerView));
        }
        ChangeOrderFragment.updateSaveButtonState(this.owner);
    }

    /**
     * A dragged channel row moves to the row it is dragged over; the title row (position 0) stays
     * first. The fragment's list and the adapter move the item together.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        // Refuses position 0 or below, which includes NO_POSITION (-1), and a drop onto the same
        // row.
        if (from <= 0 || to <= 0 || from == to) {
            return false;
        }
        java.util.List<ChangeOrderItem> items = ChangeOrderFragment.getAdapterList(this.owner);
        // Example: moving from 3 to 1 on [t, a, b, c] gives [t, c, a, b].
        ChangeOrderItem moved = items.remove(from);
        items.add(to, moved);
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyItemMoved(from, to);
        }
        return true;
    }

    /** Rows are not swiped away (no swipe directions are given), so there is nothing to do. */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
