/*
 * Supplies DiffUtil's item and content checks for several list types, chosen by the kind fixed at
 * construction. Each call casts both items to the type for that kind, so a list whose items don't
 * match its kind fails with ClassCastException.
 */
package account.ui;

import androidx.recyclerview.widget.DiffUtil;


import dt.ote.poc.data.entity.middleware.auth.Subscriber;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.data.entity.middleware.profile.RentalMonth;

// Compares rental months (kind 0), subscribers (kind 2) or playables (any other kind).
public final class RentalDiffCallback extends DiffUtil.ItemCallback {
    public final int kind;

    public RentalDiffCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Content is null-safe full equality in both branches, so any changed field marks the playable
     * as changed.
     */
    public boolean areContentsTheSame(Playable oldItem, Playable newItem) {
        switch (kind) {
            case 1:
                return kotlin.jvm.internal.Intrinsics.areEqual(oldItem, newItem);
            default:
                return kotlin.jvm.internal.Intrinsics.areEqual(oldItem, newItem);
        }
    }

    /**
     * For kind 1, identity is full equality, so an edited playable counts as removed and
     * reinserted. Otherwise playables with the same getId() are one item, and the content check
     * decides whether it is redrawn: id "A" with a new title is the same item with changed
     * content.
     */
    public boolean areItemsTheSame(Playable oldItem, Playable newItem) {
        switch (kind) {
            case 1:
                return kotlin.jvm.internal.Intrinsics.areEqual(oldItem, newItem);
            default:
                return kotlin.jvm.internal.Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 0:
                {
                    RentalMonth oldMonth = (RentalMonth) oldItem;
                    RentalMonth newMonth = (RentalMonth) newItem;
                    return kotlin.jvm.internal.Intrinsics.areEqual(oldMonth, newMonth);
                }
            case 1:
                return areContentsTheSame((Playable) oldItem, (Playable) newItem);
            case 2:
                {
                    Subscriber oldSubscriber = (Subscriber) oldItem;
                    Subscriber newSubscriber = (Subscriber) newItem;
                    return kotlin.jvm.internal.Intrinsics.areEqual(oldSubscriber, newSubscriber);
                }
            default:
                return areContentsTheSame((Playable) oldItem, (Playable) newItem);
        }
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            // Months use equality for both checks, so a changed month is also handled as a removal
            // plus an insert.
            case 0:
                {
                    RentalMonth oldMonth = (RentalMonth) oldItem;
                    RentalMonth newMonth = (RentalMonth) newItem;
                    return kotlin.jvm.internal.Intrinsics.areEqual(oldMonth, newMonth);
                }
            case 1:
                return areItemsTheSame((Playable) oldItem, (Playable) newItem);
            case 2:
                {
                    Subscriber oldSubscriber = (Subscriber) oldItem;
                    Subscriber newSubscriber = (Subscriber) newItem;
                    // Subscribers with the same title are one item even if other fields differ;
                    // equality in the content check catches those changes.
                    return kotlin.jvm.internal.Intrinsics.areEqual(oldSubscriber.getTitle(), newSubscriber.getTitle());
                }
            default:
                return areItemsTheSame((Playable) oldItem, (Playable) newItem);
        }
    }
}
