/*
 * Tells DiffUtil whether two list entries are the same item and whether they have the same
 * contents, with the rule chosen by mode.
 */
package app.firsttimelogin;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

public final class InterestsDiffCallback extends DiffUtil.ItemCallback {
    // 0 compares MyInterestsItem entries, any other value compares Tracker entries
    public final int mode;

    public InterestsDiffCallback(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.mode) {
            case 0:
                return Objects.equals(oldItem, newItem);
            default:
                // Outside mode 0 contents always count as unchanged, so DiffUtil reports no change
                // for an entry it has matched as the same item.
                return true;
        }
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.mode) {
            case 0:
                return Objects.equals(oldItem, newItem);
            default:
                // Reference comparison: two equal but distinct objects count as different items.
                return oldItem == newItem;
        }
    }

}
