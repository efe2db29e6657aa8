/*
 * Header row for one offline profile's downloads, showing avatar, name and a pluralised download
 * count. The profile fixes the row's identity and its equality, while the mutable downloadCount is
 * the only value hasSameContentAs compares, so a count change rebinds the header without it being
 * treated as a new row.
 */
package app.downloads.items;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.xwray.groupie.Item;
import app.flow.throttle.ImageLoader;
import strings.StringBuilderFactory;
import app.view.holder.ItemAdapterBase;
import app.view.holder.ItemViewHolder;

import dt.ote.poc.data.entity.downloads.OfflineUserProfile;

import gr.dorvovik.cosmotetv.android.R;

import java.util.Objects;

public final class ProfileHeaderItem extends ItemAdapterBase {
    public final OfflineUserProfile offlineUserProfile;
    /**
     * Mutable, starts at 0 until assigned, and left out of equals and hashCode.
     */
    public int downloadCount;

    public ProfileHeaderItem(OfflineUserProfile offlineUserProfile) {
        super();
        this.offlineUserProfile = offlineUserProfile;
    }

    @Override
    public void bind(ItemViewHolder viewHolder, int position) {
        final ItemViewHolder holder = viewHolder;
        View itemView = holder.itemView;

        ImageView avatarView = itemView.findViewById(R.id.imgAvatar);
        ImageLoader.loadAvatar(avatarView, this.offlineUserProfile.getProfileAvatar(), null, 2);
        TextView textView = itemView.findViewById(R.id.txtProfileName);
        textView.setText(this.offlineUserProfile.getProfileName());
        textView = itemView.findViewById(R.id.txtDownloadCount);
        Context context = itemView.getContext();
        Resources resources = context.getResources();
        int count = this.downloadCount;
        // The count both selects the plural form and fills the format argument, so 1 and 3 can
        // yield different wording, each with its number.
        textView.setText(resources.getQuantityString(R.plurals.plural_downloads, count, count));
        return;
    }

    @Override
    public boolean hasSameContentAs(Item<?> other) {
        int count = this.downloadCount;
        ProfileHeaderItem otherItem = !(other instanceof ProfileHeaderItem) ? null : (ProfileHeaderItem) other;
        // Any item that is not a ProfileHeaderItem, null included, never has the same content.
        return otherItem != null && count == otherItem.downloadCount;
    }

    @Override
    public boolean isSameAs(Item<?> other) {
        // Rows match when profile ids are equal; for any other kind of item this id is compared
        // with null.
        String profileId = this.offlineUserProfile.getProfileId();
        String otherProfileId = null;
        ProfileHeaderItem otherItem = !(other instanceof ProfileHeaderItem) ? null : (ProfileHeaderItem) other;
        if (otherItem != null) {
            OfflineUserProfile otherProfile = otherItem.offlineUserProfile;
            if (otherProfile != null) {
                otherProfileId = otherProfile.getProfileId();
            }
        }

        return Objects.equals(profileId, otherProfileId);
    }

    @Override
    public int getLayout() {
        return R.layout.item_download_profile_header;
    }

    @Override
    public boolean equals(Object item) {
        if (this != item) {
            if (item instanceof ProfileHeaderItem) {
                ProfileHeaderItem otherItem = (ProfileHeaderItem) item;
                // Equality depends on the profile alone, not on downloadCount.
                if (Objects.equals(this.offlineUserProfile, otherItem.offlineUserProfile)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        OfflineUserProfile profile = this.offlineUserProfile;
        return profile != null ? profile.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder result = StringBuilderFactory.create("ProfileHeaderItem(offlineUserProfile=");
        result.append(this.offlineUserProfile);
        result.append(")");
        return result.toString();
    }

}
