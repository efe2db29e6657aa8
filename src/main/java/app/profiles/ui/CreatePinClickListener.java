/*
 * Opens the PIN creation screen in edit mode for the profile being edited in
 * ManageSingleProfileFragment. The profile is taken from the fragment's edit-profile response and
 * converted to a SimpleProfile. It is then packed into a bundle with isEdit set to true and sent
 * to the createPinDest destination, using the fragment's navigation options.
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

public final class CreatePinClickListener implements View.OnClickListener {
   public final ManageSingleProfileFragment fragment;

   public CreatePinClickListener(ManageSingleProfileFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      FunctionAdapter defaults = ProfileDefaults.INSTANCE;
      ProfileInfo profileInfo = ManageSingleProfileFragment.getEditProfileInfoResponse(this.fragment).getProfile();
      SimpleProfile simpleProfile;
      // The response may carry no profile, and then a null simpleProfile argument is passed on.
      if (profileInfo != null) {
         simpleProfile = profileInfo.toSimpleProfile();
      } else {
         simpleProfile = null;
      }

      NavController controller = NavControllerExtensions.findNavController(this.fragment);
      NavOptions navOptions = this.fragment.navGraphLazy;
      Bundle bundle = new Bundle();
      // The put method depends on whether SimpleProfile is Parcelable or Serializable. If it is
      // neither, the simpleProfile key is left out of the bundle instead of failing.
      if (Parcelable.class.isAssignableFrom(SimpleProfile.class)) {
         bundle.putParcelable("simpleProfile", (Parcelable)simpleProfile);
      } else if (Serializable.class.isAssignableFrom(SimpleProfile.class)) {
         bundle.putSerializable("simpleProfile", (Serializable)(Object)simpleProfile);
      }

      bundle.putBoolean("isEdit", true);
      controller.navigate(R.id.createPinDest, bundle, navOptions, null);
   }
}
