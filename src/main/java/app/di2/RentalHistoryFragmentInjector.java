package app.di2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.mytvsettings.RentalHistoryFragment;

/**
 * Declares no members; its type argument binds AndroidInjector to RentalHistoryFragment.
 */
public interface RentalHistoryFragmentInjector extends AndroidInjector<RentalHistoryFragment> {
}
