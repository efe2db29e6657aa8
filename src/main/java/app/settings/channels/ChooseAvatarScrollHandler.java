package app.settings.channels;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.associations.CenterSnapHelper;

import dt.ote.poc.presentation.settings.createprofile.ChooseAvatarFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Called with an adapter position. Scrolls the snap helper's list toward it, then moves the
 * adapter selection there.
 */
public final class ChooseAvatarScrollHandler extends Lambda implements Function1 {
    public final ChooseAvatarFragment fragment;

    @Override
    public Object invoke(Object obj) {
        int position = ((Number) obj).intValue();
        CenterSnapHelper centerSnapHelper = this.fragment.snapHelper;
        RecyclerView recyclerView = centerSnapHelper.recyclerView;
        // Scroll the chosen avatar into the snap position, then move the selection
        if ((recyclerView == null ? null : recyclerView.getLayoutManager()) != null) {
            RecyclerView recyclerView2 = centerSnapHelper.recyclerView;
            Intrinsics.checkNotNull(recyclerView2);
            // When a holder is bound there, the snap distance for its view is used. A null result falls
            // back to passing the position alone.
            RecyclerView.ViewHolder viewHolder = recyclerView2.findViewHolderForAdapterPosition(position);
            if (viewHolder != null) {
                RecyclerView recyclerView3 = centerSnapHelper.recyclerView;
                Intrinsics.checkNotNull(recyclerView3);
                RecyclerView.LayoutManager layoutManager = recyclerView3.getLayoutManager();
                Intrinsics.checkNotNull(layoutManager);
                View view = viewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "viewHolder.itemView");
                // The first two entries of the result become the two arguments passed below.
                int[] calculateDistanceToFinalSnap = centerSnapHelper.calculateDistanceToFinalSnap(layoutManager, view);
                RecyclerView recyclerView4 = centerSnapHelper.recyclerView;
                Intrinsics.checkNotNull(recyclerView4);
                recyclerView4.smoothScrollBy(calculateDistanceToFinalSnap[0], calculateDistanceToFinalSnap[1]);
            } else {
                RecyclerView recyclerView5 = centerSnapHelper.recyclerView;
                Intrinsics.checkNotNull(recyclerView5);
                recyclerView5.smoothScrollToPosition(position);
            }
        }
        // This runs even when the list or its layout manager is null, so the selection still
        // changes without any scrolling.
        AvatarAdapter adapter2 = this.fragment.getAdapter();
        // The old position is passed before it is overwritten, so both the old and the new row are
        // handed to notifyItemChanged.
        adapter2.notifyItemChanged(adapter2.selectedPosition);
        adapter2.selectedPosition = position;
        adapter2.notifyItemChanged(position);
        return Unit.INSTANCE;
    }

    public ChooseAvatarScrollHandler(ChooseAvatarFragment chooseAvatarFragment) {
        super(1);
        this.fragment = chooseAvatarFragment;
    }
}
