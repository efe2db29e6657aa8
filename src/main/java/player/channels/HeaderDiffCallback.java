package player.channels;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import dt.ote.poc.data.general.HeaderItem;

/**
 * Diff of HeaderAdapter's ribbons: a row is the same ribbon when its type, style and title match,
 * and unchanged when the whole header (content included) is equal.
 */
public final class HeaderDiffCallback extends DiffUtil.ItemCallback<HeaderItem> {

    @Override
    public boolean areItemsTheSame(HeaderItem oldItem, HeaderItem newItem) {
        return oldItem.getType() == newItem.getType() && oldItem.getStyle() == newItem.getStyle()
                && Objects.equals(oldItem.getHeaderTitle(), newItem.getHeaderTitle());
    }

    @Override
    public boolean areContentsTheSame(HeaderItem oldItem, HeaderItem newItem) {
        return oldItem.equals(newItem);
    }
}
