package player.channels;

import androidx.recyclerview.widget.DiffUtil;

import dt.ote.poc.data.general.FilterItem;

/**
 * Diff of the search filter list (FilterAdapter builds it with kind 3): a filter is the same item
 * when its id matches, and unchanged when all its fields match.
 */
public final class FilterDiffCallback extends DiffUtil.ItemCallback<FilterItem> {
    public final int kind;

    public FilterDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(FilterItem oldItem, FilterItem newItem) {
        return oldItem.getFilterId() == newItem.getFilterId();
    }

    @Override
    public boolean areContentsTheSame(FilterItem oldItem, FilterItem newItem) {
        return oldItem.equals(newItem);
    }
}
