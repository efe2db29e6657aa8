/*
 * Reacts to the adult/kid switch on the create-profile screen by recolouring its two labels and
 * storing the chosen ProfileType on the fragment. When the switch is checked, txtAdult takes
 * textColorPrimary, txtKid takes the theme's colorSecondary and profileType becomes KID. When it
 * is unchecked, the two colours swap and profileType becomes ADULT.
 */
package app.settings.channels;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.ui.util.AndroidUtilsKt;

import androidx.core.content.ContextCompat;

import dt.ote.poc.data.entity.middleware.profile.ProfileType;
import dt.ote.poc.presentation.settings.createprofile.CreateProfileNameTypeFragment;

import gr.dorvovik.cosmotetv.android.R;

import ui.insets.PreconditionsKt;

public final class AdultKidCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    /**
     * Owns the labels and the profileType field. requireContext() on it throws if the fragment is
     * not attached.
     */
    public final CreateProfileNameTypeFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isActivated) {
        // Checked selects KID. The profileType write still happens when both labels are missing
        // from the view cache.
        if (isActivated) {
            TextView label = (TextView) this.fragment._$_findCachedViewById(R.id.txtAdult);
            if (label != null) {
                label.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.textColorPrimary));
            }

            label = (TextView) this.fragment._$_findCachedViewById(R.id.txtKid);
            if (label != null) {
                Context context = this.fragment.requireContext();
                PreconditionsKt.checkNotNullMessage(context, "requireContext()");
                label.setTextColor(AndroidUtilsKt.getThemeColor(context, R.attr.colorSecondary));
            }

            ProfileType type = ProfileType.KID;
            this.fragment.profileType = type;
        } else {
            TextView label = (TextView) this.fragment._$_findCachedViewById(R.id.txtAdult);
            if (label != null) {
                Context context = this.fragment.requireContext();
                PreconditionsKt.checkNotNullMessage(context, "requireContext()");
                label.setTextColor(AndroidUtilsKt.getThemeColor(context, R.attr.colorSecondary));
            }

            label = (TextView) this.fragment._$_findCachedViewById(R.id.txtKid);
            if (label != null) {
                label.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.textColorPrimary));
            }

            ProfileType type = ProfileType.ADULT;
            this.fragment.profileType = type;
        }

    }

    public AdultKidCheckListener(CreateProfileNameTypeFragment fragment) {
        this.fragment = fragment;
    }
}
