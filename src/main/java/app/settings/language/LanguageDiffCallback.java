/*
 * Gives DiffUtil item and content comparisons for three element types, picked by callbackType: 0
 * for LanguageWithHeaderItem, 1 for ReplayTvDay, and any other value for Playable. Each check
 * casts both arguments to the chosen type, so one instance must see lists of that type only, or
 * the cast throws ClassCastException. Identity uses a key per type, while contents use
 * whole-object equality, so a change inside a matched item updates that row instead of replacing
 * it.
 */
package app.settings.language;

import static ui.insets.PreconditionsKt.areEqual;
import static ui.insets.PreconditionsKt.checkParameterNotNull;

import androidx.recyclerview.widget.DiffUtil;

import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.data.entity.middleware.profile.LanguageWithHeaderItem;

import player.channels.ReplayTvDay;

public final class LanguageDiffCallback extends DiffUtil.ItemCallback {
    // Selects the compared item type: 0 language items, 1 replay days, otherwise playables
    public final int callbackType;

    /**
     * Kept as given; LanguageAdapter passes 0.
     */
    public LanguageDiffCallback(int i) {
        this.callbackType = i;
    }

    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        switch (this.callbackType) {
            case 0: {
                LanguageWithHeaderItem oldItem = (LanguageWithHeaderItem) oldObject;
                LanguageWithHeaderItem newItem = (LanguageWithHeaderItem) newObject;
                checkParameterNotNull(oldItem, "oldItem");
                checkParameterNotNull(newItem, "newItem");
                // Two language groups count as the same row when their languages lists are equal;
                // header and selection play no part in this check.
                return areEqual(oldItem.getLanguagesList(), newItem.getLanguagesList());
            }
            case 1: {
                ReplayTvDay oldItem = (ReplayTvDay) oldObject;
                ReplayTvDay newItem = (ReplayTvDay) newObject;
                checkParameterNotNull(oldItem, "oldItem");
                checkParameterNotNull(newItem, "newItem");
                // Replay days match on their interval, and playables below match on their id.
                return areEqual(oldItem.interval, newItem.interval);
            }
            default: {
                Playable oldItem = (Playable) oldObject;
                Playable newItem = (Playable) newObject;
                checkParameterNotNull(oldItem, "oldItem");
                checkParameterNotNull(newItem, "newItem");
                return areEqual(oldItem.getId(), newItem.getId());
            }
        }
    }

    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        switch (this.callbackType) {
            case 0: {
                LanguageWithHeaderItem oldItem = (LanguageWithHeaderItem) oldObject;
                LanguageWithHeaderItem newItem = (LanguageWithHeaderItem) newObject;
                checkParameterNotNull(oldItem, "oldItem");
                checkParameterNotNull(newItem, "newItem");
                // Contents use the items' own equality, once identity has paired old and new
                // items.
                return areEqual(oldItem, newItem);
            }
            case 1: {
                ReplayTvDay oldItem = (ReplayTvDay) oldObject;
                ReplayTvDay newItem = (ReplayTvDay) newObject;
                checkParameterNotNull(oldItem, "oldItem");
                checkParameterNotNull(newItem, "newItem");
                return areEqual(oldItem, newItem);
            }
            default: {
                Playable oldItem = (Playable) oldObject;
                Playable newItem = (Playable) newObject;
                checkParameterNotNull(oldItem, "oldItem");
                checkParameterNotNull(newItem, "newItem");
                return areEqual(oldItem, newItem);
            }
        }
    }
}
