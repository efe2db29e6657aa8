/*
 * Opens the parental ratings screen for the profile shown in ManageSingleProfileFragment. It takes
 * the fragment's ProfileInfo and stores it in a bundle under profileInfo, alongside a
 * simpleProfile entry that is explicitly null. It then navigates to parentalRatingsDest with the
 * fragment's navigation options.
 */
package app.profiles.ui;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.navigation.NavController;

import app.executor.FunctionAdapter;
import dt.ote.poc.data.entity.middleware.profile.ProfileInfo;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;
import dt.ote.poc.presentation.settings.manageprofiles.ManageSingleProfileFragment;
import extensions.NavControllerExtensions;
import androidx.navigation.NavOptions;

import gr.dorvovik.cosmotetv.android.R;

import java.io.Serializable;

public final class ParentalRatingsClickListener implements View.OnClickListener {
   public final ManageSingleProfileFragment fragment;

   public ParentalRatingsClickListener(ManageSingleProfileFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      FunctionAdapter defaults = ProfileDefaults.INSTANCE;
      ProfileInfo profileInfo = ManageSingleProfileFragment.getProfileInfo(this.fragment);
      NavController controller = NavControllerExtensions.findNavController(this.fragment);
      NavOptions navOptions = this.fragment.navGraphLazy;
      Bundle bundle = new Bundle();
      // The simpleProfile key is written with a null value instead of being left out, so the
      // receiving screen gets the profile data only through profileInfo.
      if (Parcelable.class.isAssignableFrom(SimpleProfile.class)) {
         bundle.putParcelable("simpleProfile", (Parcelable)null);
      } else if (Serializable.class.isAssignableFrom(SimpleProfile.class)) {
         bundle.putSerializable("simpleProfile", (Serializable)null);
      }

      // As with simpleProfile, the put method follows whether ProfileInfo is Parcelable or
      // Serializable. The key is omitted if it is neither.
      if (Parcelable.class.isAssignableFrom(ProfileInfo.class)) {
         bundle.putParcelable("profileInfo", (Parcelable)profileInfo);
      } else if (Serializable.class.isAssignableFrom(ProfileInfo.class)) {
         bundle.putSerializable("profileInfo", (Serializable)(Object)profileInfo);
      }

      controller.navigate(R.id.parentalRatingsDest, bundle, navOptions, null);
   }
}
