package app.di2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.manageprofiles.RentalLimitFragment;

/**
 * Declares no members; its type argument binds AndroidInjector to RentalLimitFragment.
 */
public interface RentalLimitFragmentInjector extends AndroidInjector<RentalLimitFragment> {
}
