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
        int intValue = ((Number) obj).intValue();
        RecyclerView recyclerView = (RecyclerView) this.fragment._$_findCachedViewById(R.id.recFavoriteChannels);
        if (recyclerView != null) {
            RecyclerView.ViewHolder viewHolder = recyclerView.G(intValue);
            if (viewHolder != null) {
                ItemTouchHelper value = (ItemTouchHelper) this.fragment.touchHelperLazy.getValue();
                if ((value.mCallback.d(value.mRecyclerView, viewHolder) & 16711680) != 0) {
                    if (viewHolder.itemView.getParent() != value.mRecyclerView) {
                        Log.e("ItemTouchHelper", "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
                    } else {
                        VelocityTracker velocityTracker = value.mVelocityTracker;
                        if (velocityTracker != null) {
                            velocityTracker.recycle();
                        }
                        value.mVelocityTracker = VelocityTracker.obtain();
                        value.i = 0.0f;
                        value.h = 0.0f;
                        value.p(viewHolder, 2);
                    }
                } else {
                    Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled");
                }
            }
        }
        return Unit.INSTANCE;
    }
}
