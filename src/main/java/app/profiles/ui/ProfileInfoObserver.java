/*
 * Renders the profile-editing screen each time the observed data emits an edit-profile response.
 * It stores the response, its profile and a simplified copy on the fragment. It then shows the
 * parts that depend on the profile type, followed by the name, avatar, rating icon and the
 * rental-limit section with its progress bar and remaining amount. Each non-null emission rebinds
 * the click listeners and finally moves focus back to the view whose id the fragment holds in
 * pendingResult.
 */
package app.profiles.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;

import app.ui.util.AndroidUtilsKt;

import dt.ote.poc.data.entity.middleware.metadata.RatingType;
import dt.ote.poc.data.entity.middleware.profile.EditProfileInfoResponse;
import dt.ote.poc.data.entity.middleware.profile.ProfileInfo;
import dt.ote.poc.data.entity.middleware.profile.ProfileType;
import dt.ote.poc.data.entity.middleware.profile.RentalsInfo;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;
import dt.ote.poc.presentation.settings.manageprofiles.ManageSingleProfileFragment;

import gr.dorvovik.cosmotetv.android.R;

import app.flow.throttle.ImageLoader;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;


import views.ViewUtils;

public final class ProfileInfoObserver<T>
  implements Observer
{
  public final ManageSingleProfileFragment fragment;
  
  public ProfileInfoObserver(ManageSingleProfileFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onChanged(Object value)
  {
    EditProfileInfoResponse response = (EditProfileInfoResponse)value;
    // A null emission is ignored and leaves the screen as it was.
    if (response != null)
    {
      this.fragment.editProfileInfoResponse = response;
      ProfileInfo profile = response.getProfile();
      // The response must carry a profile. A null one throws here, after the response has been
      // stored but before profileInfo and simpleProfile are replaced.
      Intrinsics.checkNotNull(profile);
      this.fragment.profileInfo = profile;
      // The simplified profile is rebuilt on every emission. The type switch, name and avatar
      // below all read it.
      this.fragment.simpleProfile = ManageSingleProfileFragment.getProfileInfo(this.fragment).toSimpleProfile();
      SimpleProfile simpleProfile = this.fragment.simpleProfile;
      ProfileType type = simpleProfile.getType();
      // A profile without a type skips the type-specific setup but still gets the name, avatar,
      // rating and rental sections.
      if (type != null) {
        switch (type)
        {
        // Kid profiles show the kid marker, register click listeners and reveal the
        // permitted-channels row. Its value is the count from the response, e.g. 12 available
        // channels shows "12".
        case KID: 
        {
          TextView kidIcon = (TextView)this.fragment._$_findCachedViewById(R.id.kidIcon);
          if (kidIcon != null) {
            ViewUtils.setVisible(kidIcon, true);
          }
          this.fragment.setUpClickListeners();
          Group permittedChannelsGroup = (Group)this.fragment._$_findCachedViewById(R.id.permittedChannelsGroup);
          if (permittedChannelsGroup != null) {
            ViewUtils.setVisible(permittedChannelsGroup, true);
          }
          ConstraintLayout permittedChannels = (ConstraintLayout)this.fragment._$_findCachedViewById(R.id.permittedChannels);
          if (permittedChannels != null) {
            ViewUtils.setVisible(permittedChannels, true);
          }
          TextView permittedChannelsValue = (TextView)this.fragment._$_findCachedViewById(R.id.txtPermittedChannelsValue);
          if (permittedChannelsValue != null)
          {
            EditProfileInfoResponse channelsResponse = this.fragment.editProfileInfoResponse;
            permittedChannelsValue.setText(String.valueOf(channelsResponse.getAvailableChannelsToWatch()));
          }
          break;
        }
        // Admin profiles get the name and the admin icon, but the rename button is hidden and
        // setUpClickListeners is not called.
        case ADMIN: 
        {
          TextView adminProfileName = (TextView)this.fragment._$_findCachedViewById(R.id.profileName);
          if (adminProfileName != null)
          {
            SimpleProfile adminProfile = this.fragment.simpleProfile;
            adminProfileName.setText(adminProfile.getName());
          }
          ImageView adminIcon = (ImageView)this.fragment._$_findCachedViewById(R.id.adminIcon);
          if (adminIcon != null) {
            ViewUtils.setVisible(adminIcon, true);
          }
          MaterialButton changeName = (MaterialButton)this.fragment._$_findCachedViewById(R.id.btnChangeName);
          if (changeName != null) {
            ViewUtils.setVisible(changeName, false);
          }
          break;
        }
        // Adult profiles only register the click listeners. Any other type gets no extra setup.
        case ADULT: 
          this.fragment.setUpClickListeners();
          break;
        default: 
          break;
        }
      }
      // The name is written here for every type, so the admin branch's assignment is repeated with
      // the same value.
      TextView profileName = (TextView)this.fragment._$_findCachedViewById(R.id.profileName);
      if (profileName != null)
      {
        SimpleProfile nameProfile = this.fragment.simpleProfile;
        profileName.setText(nameProfile.getName());
      }
      ImageView avatar = (ImageView)this.fragment._$_findCachedViewById(R.id.imgAvatar);
      if (avatar != null)
      {
        SimpleProfile avatarProfile = this.fragment.simpleProfile;
        ImageLoader.load(avatar, avatarProfile.getAvatar(), null, 2);
      }
      // The rating row is made visible in every case. Its icon is only set below, when the profile
      // has a rating restriction.
      View parentalRating = (TextView)this.fragment._$_findCachedViewById(R.id.parentalRating);
      parentalRating.setVisibility(View.VISIBLE);
      ProfileInfo ratingProfile = this.fragment.editProfileInfoResponse.getProfile();
      if (ratingProfile != null)
      {
        RatingType ratingRestriction = ratingProfile.getRatingRestriction();
        if (ratingRestriction != null)
        {
          int icon = ratingRestriction.getIcon();
          TextView ratingView = (TextView)this.fragment._$_findCachedViewById(R.id.parentalRating);
          if (ratingView != null) {
            // The restriction's icon resource goes in the right slot (the order is left, top,
            // right, bottom), and the other three slots stay empty.
            ratingView.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
          }
        }
      }
      ProfileInfo activeProfile = this.fragment.editProfileInfoResponse.getProfile();
      RentalsInfo activeRentals;
      Boolean limitIsActive;
      // limitIsActive is null when the profile or its rentals info is missing. The check below
      // then throws NullPointerException, so this section needs rentals info with a non-null flag.
      if (activeProfile != null && (activeRentals = activeProfile.getRentalsInfo()) != null) {
        limitIsActive = activeRentals.getLimitIsActive();
      } else {
        limitIsActive = null;
      }
      Intrinsics.checkNotNull(limitIsActive);
      // With no active limit, the bar and the amount are hidden, and the remaining text shows the
      // no-limit string instead of an amount.
      if (!limitIsActive)
      {
        ProgressBar progressBar = (ProgressBar)this.fragment._$_findCachedViewById(R.id.rentalLimitProgressBar);
        if (progressBar != null) {
          ViewUtils.setVisible(progressBar, false);
        }
        TextView limitValue = (TextView)this.fragment._$_findCachedViewById(R.id.rentalLimitValue);
        if (limitValue != null) {
          ViewUtils.setVisible(limitValue, false);
        }
        TextView remainingRental = (TextView)this.fragment._$_findCachedViewById(R.id.txtRemainingRental);
        if (remainingRental != null) {
          remainingRental.setText(this.fragment.getString(R.string.pr_rental_no_limit));
        }
        Context context = this.fragment.getContext();
        // On tablets only, the remaining text is re-anchored so that its end edge meets the
        // parent's end edge (7 is ConstraintSet.END, 0 is the parent id). Cloning first keeps the
        // layout's other constraints when the set is applied.
        if (context != null && AndroidUtilsKt.isTablet(context))
        {
          ConstraintLayout rentalLimit = (ConstraintLayout)this.fragment._$_findCachedViewById(R.id.rentalLimit);
          if (rentalLimit != null)
          {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(rentalLimit);
            constraintSet.connect(R.id.txtRemainingRental, 7, 0, 7);
            constraintSet.applyTo(rentalLimit);
          }
        }
      }
      else
      {
        // With an active limit, the bar and the amount are shown and filled from spendlimit and
        // spendedThisMonth.
        ProgressBar progressBar = (ProgressBar)this.fragment._$_findCachedViewById(R.id.rentalLimitProgressBar);
        if (progressBar != null) {
          ViewUtils.setVisible(progressBar, true);
        }
        TextView limitValue = (TextView)this.fragment._$_findCachedViewById(R.id.rentalLimitValue);
        if (limitValue != null) {
          ViewUtils.setVisible(limitValue, true);
        }
        StringBuilder limitBuilder = new StringBuilder();
        ProfileInfo limitProfile = this.fragment.editProfileInfoResponse.getProfile();
        RentalsInfo limitRentals;
        Integer spendlimit;
        if (limitProfile != null && (limitRentals = limitProfile.getRentalsInfo()) != null) {
          spendlimit = limitRentals.getSpendlimit();
        } else {
          spendlimit = null;
        }
        // The amount label is the spend limit followed by the euro sign, e.g. a limit of 20 gives
        // "20€".
        String limitText = limitBuilder.append(spendlimit).append('€').toString();
        TextView limitValueText = (TextView)this.fragment._$_findCachedViewById(R.id.rentalLimitValue);
        if (limitValueText != null) {
          limitValueText.setText(limitText);
        }
        ProfileInfo zeroCheckProfile = this.fragment.editProfileInfoResponse.getProfile();
        RentalsInfo zeroCheckRentals;
        Integer zeroCheckLimit;
        if (zeroCheckProfile != null && (zeroCheckRentals = zeroCheckProfile.getRentalsInfo()) != null) {
          zeroCheckLimit = zeroCheckRentals.getSpendlimit();
        } else {
          zeroCheckLimit = null;
        }
        Intrinsics.checkNotNull(zeroCheckLimit);
        // A zero limit sets the bar straight to 0, so the ratio below is never computed with a
        // zero divisor.
        if (zeroCheckLimit.intValue() == 0)
        {
          ProgressBar emptyProgress = (ProgressBar)this.fragment._$_findCachedViewById(R.id.rentalLimitProgressBar);
          if (emptyProgress != null) {
            emptyProgress.setProgress(0);
          }
        }
        else
        {
          ProgressBar limitProgress = (ProgressBar)this.fragment._$_findCachedViewById(R.id.rentalLimitProgressBar);
          if (limitProgress != null)
          {
            ProfileInfo totalProfile = this.fragment.editProfileInfoResponse.getProfile();
            RentalsInfo totalRentals;
            Integer totalLimit;
            if (totalProfile != null && (totalRentals = totalProfile.getRentalsInfo()) != null) {
              totalLimit = totalRentals.getSpendlimit();
            } else {
              totalLimit = null;
            }
            Intrinsics.checkNotNull(totalLimit);
            float total = totalLimit.intValue();
            ProfileInfo spentProfile = this.fragment.editProfileInfoResponse.getProfile();
            RentalsInfo spentRentals;
            Float spendedThisMonth;
            if (spentProfile != null && (spentRentals = spentProfile.getRentalsInfo()) != null) {
              spendedThisMonth = spentRentals.getSpendedThisMonth();
            } else {
              spendedThisMonth = null;
            }
            // A null spent amount counts as 0 here, as in the remaining text below.
            if (spendedThisMonth == null) { spendedThisMonth = 0.0F; }
            float left = total - spendedThisMonth;
            ProfileInfo divisorProfile = this.fragment.editProfileInfoResponse.getProfile();
            RentalsInfo divisorRentals;
            Integer divisorLimit;
            if (divisorProfile != null && (divisorRentals = divisorProfile.getRentalsInfo()) != null) {
              divisorLimit = divisorRentals.getSpendlimit();
            } else {
              divisorLimit = null;
            }
            Intrinsics.checkNotNull(divisorLimit);
            // The bar shows the unspent share of the limit as a percentage. A limit of 20 with 5
            // spent leaves 15, giving (int)(15 / 20 * 100) = 75. The cast truncates, so a limit of
            // 20 with 6.5 spent gives 67.
            limitProgress.setProgress((int)(left / divisorLimit.intValue() * 100));
          }
        }
        // The remaining text is the gen_remaining string, then two spaces, then the amount and the
        // euro sign.
        StringBuilder remainingBuilder = new StringBuilder().append(this.fragment.getString(R.string.gen_remaining)).append("  ");
        ProfileInfo remainingLimitProfile = this.fragment.editProfileInfoResponse.getProfile();
        RentalsInfo remainingLimitRentals;
        Integer remainingLimitValue;
        float limit;
        // Here a missing profile, rentals info or limit counts as 0 instead of throwing, and the
        // spent lookup below does the same.
        if (remainingLimitProfile != null && (remainingLimitRentals = remainingLimitProfile.getRentalsInfo()) != null
                && (remainingLimitValue = remainingLimitRentals.getSpendlimit()) != null) {
          limit = remainingLimitValue.intValue();
        } else {
          limit = 0.0F;
        }
        ProfileInfo remainingSpentProfile = this.fragment.editProfileInfoResponse.getProfile();
        RentalsInfo remainingSpentRentals;
        Float remainingSpentValue;
        float spent;
        if (remainingSpentProfile != null && (remainingSpentRentals = remainingSpentProfile.getRentalsInfo()) != null
                && (remainingSpentValue = remainingSpentRentals.getSpendedThisMonth()) != null) {
          spent = remainingSpentValue;
        } else {
          spent = 0.0F;
        }
        float remaining = limit - spent;
        String remainingAmount;
        // Overspending shows "0" rather than a negative amount. Otherwise the amount has one
        // decimal place in the default locale, e.g. a limit of 20 with 4.5 spent gives "15.5€".
        if (remaining < 0.0F) {
          remainingAmount = "0";
        } else {
          remainingAmount = String.format("%.1f", Arrays.copyOf(new Object[] { Float.valueOf(remaining) }, 1));
        }
        String remainingText = remainingBuilder.append(remainingAmount + "€").toString();
        TextView remainingRental = (TextView)this.fragment._$_findCachedViewById(R.id.txtRemainingRental);
        if (remainingRental != null) {
          remainingRental.setText(remainingText);
        }
      }
      // setOnClickListener replaces any earlier listener, so repeated emissions leave one fresh
      // handler per view, each bound to this fragment.
      TextView language = (TextView)this.fragment._$_findCachedViewById(R.id.language);
      if (language != null) {
        language.setOnClickListener(new LanguageClickListener(this.fragment));
      }
      TextView parentalRatingView = (TextView)this.fragment._$_findCachedViewById(R.id.parentalRating);
      if (parentalRatingView != null) {
        parentalRatingView.setOnClickListener(new ParentalRatingsClickListener(this.fragment));
      }
      Button changePin = (MaterialButton)this.fragment._$_findCachedViewById(R.id.changePin);
      if (changePin != null) {
        changePin.setOnClickListener(new CreatePinClickListener(this.fragment));
      }
      Button changeLimit = (MaterialButton)this.fragment._$_findCachedViewById(R.id.btnChangeLimit);
      if (changeLimit != null) {
        changeLimit.setOnClickListener(new OpenRentalLimitClickListener(this.fragment));
      }
      View deleteUser = this.fragment._$_findCachedViewById(R.id.btnDeleteUser);
      if (deleteUser != null) {
        deleteUser.setOnClickListener(new DeleteProfileClickListener(this.fragment));
      }
      View rootView = this.fragment.getView();
      if (rootView != null)
      {
        // Focus returns to the view whose id ProfileFocusCallback last stored. If no view in the
        // hierarchy has that id, nothing is focused.
        View focusTarget = rootView.findViewById(this.fragment.pendingResult);
        if (focusTarget != null) {
          focusTarget.requestFocus();
        }
      }
    }
  }
}
