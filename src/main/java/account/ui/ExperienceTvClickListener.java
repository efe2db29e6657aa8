/*
 * Opens the TV experience settings screen from an experience settings fragment. A click swaps the
 * fragment's child container for a new ExperienceSettingsFragment built for an EXPERIENCE_TV
 * settings item and the current simpleProfile, then reports success through the parent's
 * ProfileViewModel.
 */
package account.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;

import dt.ote.poc.data.entity.events.GeneralSuccess;
import dt.ote.poc.data.entity.middleware.profile.SettingsItem;
import dt.ote.poc.data.entity.middleware.profile.Type;
import dt.ote.poc.presentation.settings.mytvsettings.ExperienceSettingsFragment;

import gr.dorvovik.cosmotetv.android.R;

import app.firsttimelogin.ProfileViewModel;

import logging.AppUtils;

public final class ExperienceTvClickListener implements View.OnClickListener {
    public final ExperienceSettingsFragment fragment;

    public ExperienceTvClickListener(ExperienceSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        ExperienceSettingsFragment.Companion companion = ExperienceSettingsFragment.companion;
        AppUtils.replaceFragment(
                childFragmentManager,
                ExperienceSettingsFragment.Companion.newInstance$default(
                        companion,
                        new SettingsItem(null, null, Type.EXPERIENCE_TV, null),
                        fragment.simpleProfile,
                        null, 4), true, false, true, R.id.flContainer);
        // Without a parent fragment the screen is still replaced, but no success event is posted.
        Fragment parentFragment = fragment.getParentFragment();

        if (parentFragment != null) {
            // The view model is scoped to the parent fragment, so anything observing that same
            // parent-scoped instance gets the event; fragment.factory must be able to build
            // ProfileViewModel.
            ProfileViewModel profileViewModel = new androidx.lifecycle.ViewModelProvider(parentFragment, fragment.factory).get(ProfileViewModel.class);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(profileViewModel, "ViewModelProvider(fragme\u2026gerViewModel::class.java)");
            // postValue hands the value to the main thread later rather than setting it at once.
            profileViewModel.successEvent.postValue(new GeneralSuccess());
        }
    }
}
