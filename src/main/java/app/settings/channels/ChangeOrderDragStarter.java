/*
 * Starts a drag of the row at a given adapter position in the change-order list. It finds that
 * row's holder in the fragment's favorite channels list and hands it to the fragment's
 * ItemTouchHelper.
 */
package app.settings.channels;

import android.util.Log;
import android.view.VelocityTracker;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import dt.ote.poc.presentation.settings.createprofile.ChangeOrderFragment;

import gr.dorvovik.cosmotetv.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChangeOrderDragStarter extends Lambda implements Function1 {
    public final ChangeOrderFragment fragment;

    public ChangeOrderDragStarter(ChangeOrderFragment changeOrderFragment) {
        super(1);
        this.fragment = changeOrderFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // The argument arrives boxed as a Number and is the adapter position of the row to drag.
        int intValue = ((Number) obj).intValue();
        RecyclerView recyclerView = (RecyclerView) this.fragment._$_findCachedViewById(R.id.recFavoriteChannels);
        if (recyclerView != null) {
            // This is null when the row at that position is not laid out, and it is also skipped
            // when the list view is gone; in both cases no drag starts.
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(intValue);
            if (viewHolder != null) {
                // ItemTouchHelper.startDrag checks that dragging is enabled and that the holder
                // belongs to its RecyclerView, and logs otherwise.
                this.fragment.getItemTouchHelper().startDrag(viewHolder);
            }
        }
        return Unit.INSTANCE;
    }
}
