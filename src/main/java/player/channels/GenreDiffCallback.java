package player.channels;

import androidx.recyclerview.widget.DiffUtil;

import dt.ote.poc.data.entity.middleware.navbar.NavChannelGenre;

/**
 * GenreAdapter's diff: a genre row is the same row when its title is the same; its contents are
 * the same when the genres are equal. kind is kept for the callers' (0).
 */
public final class GenreDiffCallback extends DiffUtil.ItemCallback<NavChannelGenre> {
    public final int kind;

    public GenreDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(NavChannelGenre oldItem, NavChannelGenre newItem) {
        return oldItem.getTitle().equals(newItem.getTitle());
    }

    @Override
    public boolean areContentsTheSame(NavChannelGenre oldItem, NavChannelGenre newItem) {
        return oldItem.equals(newItem);
    }
}
