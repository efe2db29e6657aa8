/*
 * Handles a move request in the change-order list. Given a target position, it moves the item at
 * the fragment's dragPosition there in both the fragment's list and its adapter, moves focus and
 * the adapter's highlighted row along with it, and records the new dragPosition. Whether or not a
 * move happened, it then registers a focus-change action on the save button that carries this
 * handler and the position.
 */
package app.settings.channels;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import collections.CollectionUtils;
import app.settings.resetpin.FocusCoroutines;

import dt.ote.poc.data.entity.middleware.common.ChangeOrderItem;
import dt.ote.poc.presentation.settings.createprofile.ChangeOrderFragment;

import gr.dorvovik.cosmotetv.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangeOrderMoveHandler extends Lambda implements Function1 {
    public final ChangeOrderFragment fragment;

    public ChangeOrderMoveHandler(ChangeOrderFragment changeOrderFragment) {
        super(1);
        this.fragment = changeOrderFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        ChangeOrderFragment changeOrderFragment = this.fragment;
        // A dragPosition of -1 or below means no drag is active, and a target equal to it needs no
        // move; in either case only the save-button step runs.
        if (changeOrderFragment.dragPosition > -1 && intValue != changeOrderFragment.dragPosition) {
            // Example: on [a, b, c, d, e] with dragPosition 2 and target 4, c is removed to give
            // [a, b, d, e] and then inserted at 4 to give [a, b, d, e, c]; removing by object
            // drops the first element equal to c.
            ChangeOrderItem changeOrderItem = ChangeOrderFragment.getAdapterList(changeOrderFragment).get(this.fragment.dragPosition);
            ChangeOrderFragment.getAdapterList(this.fragment).remove(changeOrderItem);
            ChangeOrderFragment.getAdapterList(this.fragment).add(intValue, changeOrderItem);
            ChangeOrderFragment changeOrderFragment2 = this.fragment;
            RecyclerView.Adapter adapter = changeOrderFragment2.adapter;
            if (adapter != null) {
                // Called before dragPosition changes, so the adapter moves the row from the old
                // index to the new one.
                adapter.notifyItemMoved(changeOrderFragment2.dragPosition, intValue);
                RecyclerView recyclerView = (RecyclerView) this.fragment._$_findCachedViewById(R.id.recFavoriteChannels);
                View view = null;
                RecyclerView.ViewHolder viewHolder = recyclerView != null ? recyclerView.findViewHolderForAdapterPosition(intValue) : null;
                // Focus follows the moved row only when that row is laid out.
                if (!(viewHolder == null || (view = viewHolder.itemView) == null)) {
                    view.requestFocus();
                }
                ChangeOrderFragment changeOrderFragment3 = this.fragment;
                // Later moves start from this position, so successive calls chain, for example 2
                // to 4 and then 4 to 3.
                changeOrderFragment3.dragPosition = intValue;
                ChangeOrderAdapter changeOrderAdapter = changeOrderFragment3.adapter;
                if (changeOrderAdapter != null) {
                    // Both the previously selected row and the new one are redrawn so the
                    // highlight moves.
                    changeOrderAdapter.notifyItemChanged(changeOrderAdapter.selectedPosition);
                    changeOrderAdapter.selectedPosition = intValue;
                    changeOrderAdapter.notifyItemChanged(intValue);
                } else {
                    // A null adapter is treated as an uninitialized lateinit property, which
                    // throws.
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
        MaterialButton materialButton = (MaterialButton) this.fragment._$_findCachedViewById(R.id.btnSave);
        if (materialButton != null) {
            FocusCoroutines.launchOnFocusChange(materialButton, new FavoriteFocusCoroutine(this, intValue));
        }
        return Unit.INSTANCE;
    }
}
