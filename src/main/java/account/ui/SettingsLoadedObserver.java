/*
 * Reacts to each Language value placed in languageData. It first saves the value into the stored
 * response's user data. It then rebuilds the settings rows and replaces the adapter's list. Manage
 * profiles and PIN protection are always listed. Rental history is added for an ADMIN profile
 * unconditionally, and for an ADULT profile only when the response has a rental history href. A
 * null profile or any other profile type gets just the two rows.
 */
package account.ui;

import app.settings.SettingsAdapter;

import dt.ote.poc.data.entity.middleware.profile.Language;
import dt.ote.poc.data.entity.middleware.profile.MyTvSettingsResponse;
import dt.ote.poc.data.entity.middleware.profile.ProfileType;
import dt.ote.poc.data.entity.middleware.profile.SettingsItem;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;
import dt.ote.poc.data.entity.middleware.profile.Type;
import dt.ote.poc.presentation.settings.mytvsettings.MyTvSettingsFragment;

import gr.dorvovik.cosmotetv.android.R;

import java.util.List;

public final class SettingsLoadedObserver<T> implements androidx.lifecycle.Observer {
   public final MyTvSettingsFragment fragment;

   public SettingsLoadedObserver(MyTvSettingsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onChanged(Object value) {
      Language language = (Language) value;
      MyTvSettingsResponse response = this.fragment.myTvSettingsResponse;
      // Before the response is stored, the language is not saved anywhere but still drives the
      // rebuild.
      if (response != null) {
         response.setUserData(language);
      }

      List allSettings = kotlin.collections.CollectionsKt.mutableListOf(new SettingsItem[]{new SettingsItem(null, this.fragment.getString(R.string.ms_manage_profiles), Type.MANAGE_PROFILES, null), new SettingsItem(null, this.fragment.getString(R.string.ms_pin_protection), Type.PIN_PROTECTION, null)});
      SimpleProfile profile = this.fragment.profile;
      ProfileType profileType = profile != null ? profile.getType() : null;
      // An ADMIN row is added even when the rental history href is null; the item then carries
      // null.
      if (profileType == ProfileType.ADMIN) {
         allSettings.add(new SettingsItem(null, this.fragment.getString(R.string.ms_rental_history), Type.RENTAL_HISTORY, this.fragment.myTvSettingsResponse != null ? this.fragment.myTvSettingsResponse.getRentalHistory() : null));
      } else {
         // The profile is read again for the ADULT check.
         profile = this.fragment.profile;
         profileType = profile != null ? profile.getType() : null;
         if (profileType == ProfileType.ADULT && (this.fragment.myTvSettingsResponse != null ? this.fragment.myTvSettingsResponse.getRentalHistory() : null) != null) {
            allSettings.add(new SettingsItem(null, this.fragment.getString(R.string.ms_rental_history), Type.RENTAL_HISTORY, this.fragment.myTvSettingsResponse != null ? this.fragment.myTvSettingsResponse.getRentalHistory() : null));
         }
      }

      // The list starts with two rows, so this branch runs on every change.
      if (!allSettings.isEmpty()) {
         SettingsAdapter settingsAdapter = this.fragment.adapter;
         // The old list is emptied and replaced with a copy, and the full refresh redraws every
         // row because no diff is made.
         settingsAdapter.items.clear();
         settingsAdapter.items = kotlin.collections.CollectionsKt.toMutableList(allSettings);
         settingsAdapter.notifyDataSetChanged();
      }

   }
}
