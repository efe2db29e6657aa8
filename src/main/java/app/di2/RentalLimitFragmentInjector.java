package app.di2;

import dt.ote.poc.presentation.settings.manageprofiles.RentalLimitFragment;

/**
 * Declares no members; its type argument binds te.b_2 to RentalLimitFragment.
 */
public interface RentalLimitFragmentInjector extends te.b_2<RentalLimitFragment> {
}
