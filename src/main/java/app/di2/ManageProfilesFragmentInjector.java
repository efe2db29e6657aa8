package app.di2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.manageprofiles.ManageProfilesFragment;

/**
 * AndroidInjector binding for ManageProfilesFragment; it declares no members of its own.
 */
public interface ManageProfilesFragmentInjector extends AndroidInjector<ManageProfilesFragment> {
}
