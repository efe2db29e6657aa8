package app.di2;

import dt.ote.poc.presentation.settings.mytvsettings.RentalHistoryFragment;

/**
 * Declares no members; its type argument binds te.b_2 to RentalHistoryFragment.
 */
public interface RentalHistoryFragmentInjector extends te.b_2<RentalHistoryFragment> {
}
