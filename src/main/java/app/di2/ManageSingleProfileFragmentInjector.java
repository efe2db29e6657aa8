package app.di2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.manageprofiles.ManageSingleProfileFragment;

/**
 * AndroidInjector binding for ManageSingleProfileFragment; it declares no members of its own.
 */
public interface ManageSingleProfileFragmentInjector extends AndroidInjector<ManageSingleProfileFragment> {
}
