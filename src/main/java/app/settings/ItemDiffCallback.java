/*
 * Tells RecyclerView list diffing whether two entries are the same row and whether that row's
 * shown content changed, for an entry kind chosen by the constructor argument. Kind 0 compares
 * HelpObject entries and kind 1 compares CustomWatchlistItem entries by their channel. Kind 2 and
 * every other value compare Playable entries. The Object overrides cast both arguments to the
 * kind's type and, for Playables, pass them to the typed overloads, so a list must hold only the
 * type that matches its kind or a ClassCastException follows.
 */
package app.settings;

import androidx.recyclerview.widget.DiffUtil;

import comparison.PlayableEquality;

import dt.ote.poc.data.entity.middleware.common.CustomWatchlistItem;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.data.entity.middleware.profile.HelpObject;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Selects the comparison: HelpAdapter uses 0, and any value other than 0 and 1 is handled as
     * Playable.
     */
    public final int kind;

    public ItemDiffCallback(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 0: {
                HelpObject helpObject = (HelpObject) oldItem;
                HelpObject helpObject2 = (HelpObject) newItem;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(helpObject, "oldItem");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(helpObject2, "newItem");
                // HelpObjects count as the same row when their HelpItems are equal by equals; two
                // null HelpItems also match.
                return kotlin.jvm.internal.Intrinsics.areEqual(helpObject.getHelpItem(), helpObject2.getHelpItem());
            }
            case 1: {
                CustomWatchlistItem customWatchlistItem = (CustomWatchlistItem) oldItem;
                CustomWatchlistItem customWatchlistItem2 = (CustomWatchlistItem) newItem;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customWatchlistItem, "oldItem");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customWatchlistItem2, "newItem");
                Playable channel = customWatchlistItem.getChannel();
                String guid = channel != null ? channel.getGuid() : null;
                Playable channel2 = customWatchlistItem2.getChannel();
                // Two watchlist entries are one row only when both the channel guid and the
                // channel order match; a missing channel gives null for both values, so two
                // entries with no channel match each other.
                if (kotlin.jvm.internal.Intrinsics.areEqual(guid, channel2 != null ? channel2.getGuid() : null)) {
                    Playable channel3 = customWatchlistItem.getChannel();
                    Integer order = channel3 != null ? channel3.getOrder() : null;
                    Playable channel4 = customWatchlistItem2.getChannel();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(order, channel4 != null ? channel4.getOrder() : null)) {
                        return true;
                    }
                }
                return false;
            }
            case 2:
                return areItemsTheSame((Playable) oldItem, (Playable) newItem);
            default:
                return areItemsTheSame((Playable) oldItem, (Playable) newItem);
        }
    }

    /**
     * Kind 2 matches Playables by guid; any other kind matches them by the Playable's channel
     * value. Both comparisons are null-aware.
     */
    public boolean areItemsTheSame(Playable oldItem, Playable newItem) {
        switch (this.kind) {
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
                return kotlin.jvm.internal.Intrinsics.areEqual(oldItem.getGuid(), newItem.getGuid());
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
                return kotlin.jvm.internal.Intrinsics.areEqual(oldItem.getChannel(), newItem.getChannel());
        }
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 0: {
                HelpObject helpObject = (HelpObject) oldItem;
                HelpObject helpObject2 = (HelpObject) newItem;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(helpObject, "oldItem");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(helpObject2, "newItem");
                // Content is unchanged only when the two HelpObjects are equal by their own equals
                // method.
                return kotlin.jvm.internal.Intrinsics.areEqual(helpObject, helpObject2);
            }
            case 1: {
                CustomWatchlistItem customWatchlistItem = (CustomWatchlistItem) oldItem;
                CustomWatchlistItem customWatchlistItem2 = (CustomWatchlistItem) newItem;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customWatchlistItem, "oldItem");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customWatchlistItem2, "newItem");
                Playable channel = customWatchlistItem.getChannel();
                boolean same = false;
                // With no old channel the result stays false, so the entry is reported as changed.
                // Otherwise the order, favorite and blocked values must all match, and a missing
                // new channel compares as null against each of them.
                if (channel != null) {
                    Integer order = customWatchlistItem.getChannel().getOrder();
                    Playable channel2 = customWatchlistItem2.getChannel();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(order, channel2 != null ? channel2.getOrder() : null)) {
                        Boolean favorite = customWatchlistItem.getChannel().isFavorite();
                        Playable channel3 = customWatchlistItem2.getChannel();
                        if (kotlin.jvm.internal.Intrinsics.areEqual(favorite, channel3 != null ? channel3.isFavorite() : null)) {
                            Boolean blocked = customWatchlistItem.getChannel().isBlocked();
                            Playable channel4 = customWatchlistItem2.getChannel();
                            if (kotlin.jvm.internal.Intrinsics.areEqual(blocked, channel4 != null ? channel4.isBlocked() : null)) {
                                same = true;
                            }
                        }
                    }
                }
                return same;
            }
            case 2:
                return areContentsTheSame((Playable) oldItem, (Playable) newItem);
            default:
                return areContentsTheSame((Playable) oldItem, (Playable) newItem);
        }
    }

    /**
     * Every kind makes the same call to PlayableEquality, passing each item together with its
     * argument name.
     */
    public boolean areContentsTheSame(Playable oldItem, Playable newItem) {
        switch (this.kind) {
            case 2:
                return PlayableEquality.arePlayablesEqual(oldItem, "oldItem", newItem, "newItem", oldItem, newItem);
            default:
                return PlayableEquality.arePlayablesEqual(oldItem, "oldItem", newItem, "newItem", oldItem, newItem);
        }
    }

}
