/*
 * Supplies DiffUtil's identity and content checks, with the rules picked by the mode field. The
 * Object overrides dispatch on the mode. Mode 1 matches profiles by name and compares them with
 * equals. Mode 2 matches Playables by guid and treats their contents as equal when the statuses
 * match, falling back to equals for other types. Mode 0 matches by id and any unlisted mode
 * matches by guid; both go through the typed Playable overloads and use full equals for contents.
 */
package app.player.recommendations;

import androidx.recyclerview.widget.DiffUtil;

import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;

import java.util.Objects;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {

	// Selects how items are compared: 1 compares profiles, the other values compare playables.
	public final int mode;

	public ItemDiffCallback(int mode) {
		this.mode = mode;
	}

	/**
	 * Only mode 0 compares ids; every other mode that reaches this overload compares guids.
	 */
	public boolean areItemsTheSame(Playable oldItem, Playable newItem) {
		switch (mode) {
			case 0:
				return Objects.equals(oldItem.getId(), newItem.getId());
			default:
				return Objects.equals(oldItem.getGuid(), newItem.getGuid());
		}
	}

	/**
	 * Both branches use equals, so the mode does not change the result here.
	 */
	public boolean areContentsTheSame(Playable oldItem, Playable newItem) {
		switch (mode) {
			case 0:
				return Objects.equals(oldItem, newItem);
			default:
				return Objects.equals(oldItem, newItem);
		}
	}

	@Override
	public boolean areContentsTheSame(Object oldItem, Object newItem) {
		switch (mode) {
			case 0:
				// Mode 0 and unlisted modes cast both items, so anything but Playables throws
				// ClassCastException.
				return areContentsTheSame((Playable) oldItem, (Playable) newItem);
			case 1: {
				SimpleProfile oldProfile = (SimpleProfile) oldItem;
				SimpleProfile newProfile = (SimpleProfile) newItem;
				return Objects.equals(oldProfile, newProfile);
			}
			case 2:
				// Two Playables with the same status count as unchanged even if their other fields
				// differ, so DiffUtil will not rebind them.
				return oldItem instanceof Playable && newItem instanceof Playable
						? Objects.equals(((Playable) oldItem).getStatus(), ((Playable) newItem).getStatus())
						: Objects.equals(oldItem, newItem);
			default:
				return areContentsTheSame((Playable) oldItem, (Playable) newItem);
		}
	}

	@Override
	public boolean areItemsTheSame(Object oldItem, Object newItem) {
		switch (mode) {
			case 0:
				return areItemsTheSame((Playable) oldItem, (Playable) newItem);
			case 1: {
				SimpleProfile oldProfile = (SimpleProfile) oldItem;
				SimpleProfile newProfile = (SimpleProfile) newItem;
				// Profiles with equal names are the same item, and areContentsTheSame then decides
				// whether to rebind.
				return Objects.equals(oldProfile.getName(), newProfile.getName());
			}
			case 2:
				return oldItem instanceof Playable && newItem instanceof Playable
						? Objects.equals(((Playable) oldItem).getGuid(), ((Playable) newItem).getGuid())
						: Objects.equals(oldItem, newItem);
			default:
				return areItemsTheSame((Playable) oldItem, (Playable) newItem);
		}
	}

}
