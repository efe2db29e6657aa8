package app.di2;

import dt.ote.poc.presentation.view.landing.home.HomeFragment;

/**
 * Declares no members; its type argument binds te.b_2 to HomeFragment.
 */
public interface HomeFragmentInjector extends te.b_2<HomeFragment> {
}
