package app.di2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.HelpFragment;

/**
 * Declares no members; its type argument binds AndroidInjector to HelpFragment.
 */
public interface HelpFragmentInjector extends AndroidInjector<HelpFragment> {
}
