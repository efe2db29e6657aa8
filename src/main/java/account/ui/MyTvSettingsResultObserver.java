/*
 * Handles the settings load result. Only a Resource.Success is used, and only while the fragment's
 * view model languageData is still null. It stores the MyTvSettingsResponse on the fragment,
 * pushes the response's user data into languageData, and then focuses the settings list.
 */
package account.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.SettingsViewModel;

import dt.ote.poc.data.entity.middleware.Resource;
import dt.ote.poc.data.entity.middleware.profile.MyTvSettingsResponse;
import dt.ote.poc.presentation.settings.mytvsettings.MyTvSettingsFragment;

import gr.dorvovik.cosmotetv.android.R;

public final class MyTvSettingsResultObserver<T> implements androidx.lifecycle.Observer {
   public final MyTvSettingsFragment fragment;

   @Override
   public void onChanged(Object value) {
      Resource resource = (Resource) value;
      if (resource instanceof Resource.Success) {
         SettingsViewModel viewModel = this.fragment.viewModel;
         // Once languageData holds a non-null value, later successes are ignored, so the first
         // loaded response stays on the fragment.
         if (viewModel.languageData.getValue() == null) {
            Resource.Success success = (Resource.Success) resource;
            this.fragment.myTvSettingsResponse = (MyTvSettingsResponse) success.getData();
            this.fragment.viewModel.languageData.setValue(((MyTvSettingsResponse) success.getData()).getUserData());
            // The cached lookup can return null when the list view is not present, so focus is
            // requested only when the view is found.
            RecyclerView settingsList = (RecyclerView) this.fragment._$_findCachedViewById(R.id.settings_rec);
            if (settingsList != null) {
               settingsList.requestFocus();
            }
         }
      }

   }

   public MyTvSettingsResultObserver(MyTvSettingsFragment fragment) {
      this.fragment = fragment;
   }
}
