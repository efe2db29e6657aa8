package app.di2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.landing.kids.KidsFragment;

/**
 * Declares no members; its type argument binds AndroidInjector to KidsFragment.
 */
public interface KidsFragmentInjector extends AndroidInjector<KidsFragment> {
}
