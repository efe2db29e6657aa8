/*
 * DiffUtil item callback whose kind, fixed at construction, decides how items are cast and
 * compared. areItemsTheSame matches items by a key: profile name, device hardware id, playable id
 * or season number. areContentsTheSame compares whole objects. DiffUtil asks about contents only
 * for pairs whose keys matched, so the keys decide which rows are kept or moved and the full
 * comparison decides which of those are rebound. Items are cast to the type for the kind, so
 * diffing a list of another type throws ClassCastException.
 */
package app.settings.channels;

import androidx.recyclerview.widget.DiffUtil;

import dt.ote.poc.data.entity.middleware.common.Season;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;
import dt.ote.poc.data.general.DeviceItem;

import ui.insets.PreconditionsKt;

/**
 * Diff callback that detects item structural/visible changes.
 * The kind selects the item type: 0 and 1 profiles, 2 devices, 3 playables, any other seasons.
 */
public final class ProfileDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Must match the element type of the list being diffed. Negative values and values above 3 all
     * fall into the Season branches.
     */
    public final int kind;

    /**
     * Content check for profiles: any difference that areEqual reports makes DiffUtil rebind that
     * row.
     */
    public boolean areProfilesEqual(SimpleProfile oldItem, SimpleProfile newItem) {

        switch (kind) {

            case 0:
                PreconditionsKt.checkParameterNotNull(oldItem, "oldItem");
                PreconditionsKt.checkParameterNotNull(newItem, "newItem");
                return PreconditionsKt.areEqual(oldItem, newItem);
            default:
                PreconditionsKt.checkParameterNotNull(oldItem, "oldItem");
                PreconditionsKt.checkParameterNotNull(newItem, "newItem");
                return PreconditionsKt.areEqual(oldItem, newItem);
        }
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {

        switch (kind) {

            case 0:
                return areProfilesEqual((SimpleProfile) oldItem, (SimpleProfile) newItem);
            case 1:
                return areProfilesEqual((SimpleProfile) oldItem, (SimpleProfile) newItem);
            // Devices are compared as whole objects here but only by hardware id in
            // areItemsTheSame. A device with the same id and changed fields is therefore updated
            // in place rather than removed and inserted.
            case 2:
                {
                    DeviceItem oldDevice = (DeviceItem) oldItem;
                    DeviceItem newDevice = (DeviceItem) newItem;
                    PreconditionsKt.checkParameterNotNull(oldDevice, "oldItem");
                    PreconditionsKt.checkParameterNotNull(newDevice, "newItem");
                    return PreconditionsKt.areEqual(oldDevice, newDevice);
                }
            // Playables work the same way, keyed by id for identity and compared as whole objects
            // for contents.
            case 3:
                {
                    Playable oldPlayable = (Playable) oldItem;
                    Playable newPlayable = (Playable) newItem;
                    PreconditionsKt.checkParameterNotNull(oldPlayable, "oldItem");
                    PreconditionsKt.checkParameterNotNull(newPlayable, "newItem");
                    return PreconditionsKt.areEqual(oldPlayable, newPlayable);
                }
            default:
                {
                    Season oldSeason = (Season) oldItem;
                    Season newSeason = (Season) newItem;
                    PreconditionsKt.checkParameterNotNull(oldSeason, "oldItem");
                    PreconditionsKt.checkParameterNotNull(newSeason, "newItem");
                    return PreconditionsKt.areEqual(oldSeason, newSeason);
                }
        }
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {

        switch (kind) {

            case 0:
                return areProfileNamesEqual((SimpleProfile) oldItem, (SimpleProfile) newItem);
            case 1:
                return areProfileNamesEqual((SimpleProfile) oldItem, (SimpleProfile) newItem);
            case 2:
                {
                    DeviceItem oldDevice = (DeviceItem) oldItem;
                    DeviceItem newDevice = (DeviceItem) newItem;
                    PreconditionsKt.checkParameterNotNull(oldDevice, "oldItem");
                    PreconditionsKt.checkParameterNotNull(newDevice, "newItem");
                    // Example: two devices with equal hardware ids but different other fields
                    // count as the same item, then areContentsTheSame returns false and the row is
                    // rebound.
                    return PreconditionsKt.areEqual(oldDevice.getHardwareId(), newDevice.getHardwareId());
                }
            case 3:
                {
                    Playable oldPlayable = (Playable) oldItem;
                    Playable newPlayable = (Playable) newItem;
                    PreconditionsKt.checkParameterNotNull(oldPlayable, "oldItem");
                    PreconditionsKt.checkParameterNotNull(newPlayable, "newItem");
                    return PreconditionsKt.areEqual(oldPlayable.getId(), newPlayable.getId());
                }
            default:
                {
                    Season oldSeason = (Season) oldItem;
                    Season newSeason = (Season) newItem;
                    PreconditionsKt.checkParameterNotNull(oldSeason, "oldItem");
                    PreconditionsKt.checkParameterNotNull(newSeason, "newItem");
                    // Two seasons with the same season number count as the same item, even if
                    // every other field differs.
                    return PreconditionsKt.areEqual(oldSeason.getSeasonNumber(), newSeason.getSeasonNumber());
                }
        }
    }

    /**
     * Profile identity is the name alone. Renaming a profile therefore shows up as one removal
     * plus one insertion, not as an update.
     */
    public boolean areProfileNamesEqual(SimpleProfile oldItem, SimpleProfile newItem) {

        switch (kind) {

            case 0:
                PreconditionsKt.checkParameterNotNull(oldItem, "oldItem");
                PreconditionsKt.checkParameterNotNull(newItem, "newItem");
                return PreconditionsKt.areEqual(oldItem.getName(), newItem.getName());
            default:
                PreconditionsKt.checkParameterNotNull(oldItem, "oldItem");
                PreconditionsKt.checkParameterNotNull(newItem, "newItem");
                return PreconditionsKt.areEqual(oldItem.getName(), newItem.getName());
        }
    }

    public ProfileDiffCallback(int kind) {
        this.kind = kind;
    }
}
