/*
 * Focus listener for one profile card that toggles the card's edit icon. When focus is lost, it
 * first calls the adapter's onAddClick callback with the holder's current position. The icon is
 * then hidden on every card while the adapter's settings item is of type SWITCH_PROFILE. Otherwise
 * it is hidden on the ADD card and, on other cards, shown only while the card has focus.
 */
package app.profiles.ui;

import android.view.View;
import android.widget.ImageView;

import dt.ote.poc.data.entity.middleware.profile.ProfileType;
import dt.ote.poc.data.entity.middleware.profile.SettingsItem;
import dt.ote.poc.data.entity.middleware.profile.Type;

import gr.dorvovik.cosmotetv.android.R;

import views.ViewUtils;

public final class ProfileFocusListener implements View.OnFocusChangeListener {
    
    public final ProfilesAdapter.ProfileViewHolder holder;
    
    public final View itemView;
    
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // This runs only on focus loss, and before the icon update below.
        if (!hasFocus) {
            ProfilesAdapter.ProfileViewHolder holder = this.holder;
            holder.adapter.getOnAddClick().invoke(holder.currentPosition());
        }
        final SettingsItem settingsItem = this.holder.adapter.getSettingsItem();
        // A null settings item compares unequal to SWITCH_PROFILE, so it falls through to the
        // per-card rules.
        if ((settingsItem != null ? settingsItem.getType() : null) == Type.SWITCH_PROFILE) {
            final ImageView imageView = this.itemView.findViewById(R.id.editImageView);
            if (imageView != null) {
                ViewUtils.setVisible(imageView, false);
            }
        }
        else {
            ProfilesAdapter.ProfileViewHolder holder = this.holder;
            // itemAt looks up the profile at the holder's current position in the adapter, and its
            // type decides the icon.
            if (ProfilesAdapter.itemAt(holder.adapter, holder.currentPosition()).getType() == ProfileType.ADD) {
                final ImageView imageView2 = this.itemView.findViewById(R.id.editImageView);
                if (imageView2 != null) {
                    ViewUtils.setVisible(imageView2, false);
                }
            }
            else {
                final ImageView imageView3 = this.itemView.findViewById(R.id.editImageView);
                if (imageView3 != null) {
                    // For example, a regular profile card that gains focus shows the icon, and
                    // losing focus hides it again.
                    ViewUtils.setVisible(imageView3, hasFocus);
                }
            }
        }
    }
    
    public ProfileFocusListener(ProfilesAdapter.ProfileViewHolder profileViewHolder, View view) {
        super();
        this.holder = profileViewHolder;
        this.itemView = view;
    }
}
