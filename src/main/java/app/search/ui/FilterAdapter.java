/*
 * Shows search filters as a horizontal list of buttons and highlights the one at selectedIndex.
 * ListAdapter diffs submitted lists with FilterDiffCallback. onCreateViewHolder inflates each
 * button row, and its holder attaches a HolderClickListener. onBindViewHolder sets the filter
 * name, stroke, font and padding for each position. selectedIndex is read only during binding, so
 * a new value shows only once rows are bound again.
 */
package app.search.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import kotlin.Unit;
import com.google.android.material.button.MaterialButton;

import dt.ote.poc.data.general.FilterItem;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.functions.Function1;
import gr.dorvovik.cosmotetv.android.R;

import app.ui.listeners.HolderClickListener;

import player.channels.FilterDiffCallback;
import player.channels.ViewUtils;

import ui.insets.PreconditionsKt;

public final class FilterAdapter extends ListAdapter {
    public static final DiffUtil.ItemCallback<FilterItem> FILTER_DIFF =
            (DiffUtil.ItemCallback<FilterItem>) (DiffUtil.ItemCallback) new FilterDiffCallback(3);
    public int selectedIndex;
    /**
     * Stored for the click callback. The adapter's own code does not call it.
     */
    public final Function1<FilterItem, Unit> onFilterClick;

    public FilterAdapter(Function1<? super FilterItem, Unit> onFilterClick) {
        super(FILTER_DIFF);
        this.onFilterClick = (Function1<FilterItem, Unit>) onFilterClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FilterViewHolder holder = (FilterViewHolder) viewHolder;
        PreconditionsKt.checkParameterNotNull(holder, "holder");
        Object item = getItem(position);
        PreconditionsKt.checkNotNullMessage(item, "getItem(position)");
        FilterItem filterItem = (FilterItem) item;
        Button button = (MaterialButton) holder.itemView.findViewById(R.id.txtFilter);
        PreconditionsKt.checkNotNullMessage(button, "txtFilter");
        button.setText(filterItem.getFilterName());
        // Sets the selected row's stroke to 2dp and every other row's to 0. Both cases are always
        // written, so a recycled view never keeps an old highlight.
        holder.updateSelection(position == this.selectedIndex);
        final View itemView = holder.itemView;
        // The selected filter is drawn in bold italic, the others in italic
        if (position == this.selectedIndex) {
            final MaterialButton selectedButton = itemView.findViewById(R.id.txtFilter);
            PreconditionsKt.checkNotNullMessage(selectedButton, "txtFilter");
            selectedButton.setTypeface(ResourcesCompat.getFont(selectedButton.getContext(), R.font.pfs_bolditalic));
        } else {
            final MaterialButton otherButton = itemView.findViewById(R.id.txtFilter);
            PreconditionsKt.checkNotNullMessage(otherButton, "txtFilter");
            otherButton.setTypeface(ResourcesCompat.getFont(otherButton.getContext(), R.font.pfs_italic));
        }
        // Only the first item gets 16dp of leading padding. The other rows reset it to 0, because
        // recycled views may carry the first row's padding.
        if (position == 0) {
            itemView.setPadding(AppUtils.dpToPx(16), 0, 0, 0);
        } else {
            itemView.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView adds the view itself when it lays out the
        // holder.
        View view = ViewUtils.inflate2(parent, "parent", R.layout.item_search_filter, parent, false);
        PreconditionsKt.checkNotNullMessage(view, "view");
        return new FilterViewHolder(view);
    }

    public final class FilterViewHolder extends RecyclerView.ViewHolder {

        public FilterViewHolder(final View view) {
            super(view);
            view.setOnClickListener((View.OnClickListener) new HolderClickListener(this));
        }

        /**
         * Takes b as whether this row is the selected one.
         */
        public final void updateSelection(final boolean b) {
            final View r = this.itemView;
            if (b) {
                final MaterialButton materialButton = r.findViewById(R.id.txtFilter);
                PreconditionsKt.checkNotNullMessage(materialButton, "txtFilter");
                materialButton.setStrokeWidth(AppUtils.dpToPx(2));
            }
            else {
                final MaterialButton materialButton2 = r.findViewById(R.id.txtFilter);
                PreconditionsKt.checkNotNullMessage(materialButton2, "txtFilter");
                materialButton2.setStrokeWidth(0);
            }
        }
    }
}
