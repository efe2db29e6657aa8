/*
 * Phone version of the personal-data settings screen: it supplies the title and help flag and
 * turns each user action into navigation, either to the trackers list, a privacy-notice dialog, or
 * an experience destination built from an href. A SettingsViewModel scoped to the host activity is
 * fetched in onViewCreated and shared with other fragments of that activity, so openHref works
 * only after that call. Looked-up views are kept in a map keyed by id, filled lazily and emptied
 * when the view is destroyed.
 */
package dt.ote.poc.presentation.settings.personaldata;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.settings.SettingsViewModel;
import app.settings.TermsDialogFragment;

import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.profile.Language;
import dt.ote.poc.data.entity.middleware.profile.SettingsItem;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;
import dt.ote.poc.data.entity.middleware.profile.Type;

import gr.dorvovik.cosmotetv.android.R;

import personaldata.ExperienceDestDirections;
import personaldata.PersonalDataFragment;

import java.util.HashMap;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Implementation of the PersonalDataFragment. */
public final class PhonePersonalDataFragment extends PersonalDataFragment
{
    /**
     * Null until onViewCreated runs; openHref dereferences it without a check, so calling that
     * earlier throws NullPointerException.
     */
    public SettingsViewModel settingsViewModel;
    /**
     * Boxed view id to found View; created on the first lookup and cleared, not dropped, when the
     * view is destroyed.
     */
    public HashMap viewCache3;

    @Override
    public String getTitle()
    {
        return getString(R.string.nav_privacy);
    }

    @Override
    public boolean isHelpFragment()
    {
        return true;
    }

    @Override
    public void openManageTrackers()
    {
        NavController navController = NavHostFragment.findNavController(this);
        Bundle manageTrackersArgs = new Bundle();
        manageTrackersArgs.putBoolean("isFromSplash", false);
        // navGraphLazy goes in as the navigation options; no navigator extras are passed.
        navController.navigate(R.id.action_personal_data_dest_to_trackersListFragment, manageTrackersArgs, navGraphLazy, null);

    }

    @Override
    public void openPrivacyNotice() {
            TermsDialogFragment privacyNoticeDialog = new TermsDialogFragment();
            // The child fragment manager ties the dialog to this fragment, and the "TERMS" tag
            // identifies it within that manager.
            privacyNoticeDialog.show(getChildFragmentManager(), "TERMS");
    }

        @Override
    public void openHref(HrefContainer privacySettingsHref, Language userData, SimpleProfile profile)
    {
        // Published before navigating, so observers of languageData in the same activity scope
        // already see the new value when the destination opens.
        settingsViewModel.languageData.setValue(userData);
        // Only the type and, on the next line, the href are set; the other three constructor
        // fields stay null.
        SettingsItem settingItem = new SettingsItem(null, null, Type.EXPERIENCE, null);
        settingItem.setHref(privacySettingsHref);
        ExperienceDestDirections action = new ExperienceDestDirections(settingItem, profile, userData);
        NavController navController = NavHostFragment.findNavController(this);

        navController.navigate(action, navGraphLazy);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Because the store is the activity's, every fragment of that activity asking for
        // SettingsViewModel gets this same instance.
        ViewModel vm = new ViewModelProvider(requireActivity(), factory).get(SettingsViewModel.class);
        settingsViewModel = (SettingsViewModel) vm;

    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache3;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
    @Override
    public View _$_findCachedViewById(int i) {
        // Lookup order: cached view, then null if there is no view yet (nothing cached), otherwise
        // findViewById with the result stored, so the second call for an id skips the tree search.
        if (this.viewCache3 == null) {
            this.viewCache3 = new HashMap();
        }
        View view = (View) this.viewCache3.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache3.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
