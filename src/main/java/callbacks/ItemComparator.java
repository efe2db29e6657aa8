package callbacks;

import androidx.recyclerview.widget.DiffUtil;

import dt.ote.poc.data.entity.middleware.metadata.Playable;

/**
 * Compares the playables of a list adapter (SeriesTrailersDialog builds it with kind 24, its
 * trailers list): an item is the same and unchanged when it equals the other, as Playable's own
 * DIFF_CALLBACK decides.
 */
public final class ItemComparator extends DiffUtil.ItemCallback<Playable> {

    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Playable oldItem, Playable newItem) {
        return Playable.Companion.getDIFF_CALLBACK().areItemsTheSame(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Playable oldItem, Playable newItem) {
        return Playable.Companion.getDIFF_CALLBACK().areContentsTheSame(oldItem, newItem);
    }
}
