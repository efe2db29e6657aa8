package app.di2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.lang.NewLanguageFragment;

/**
 * AndroidInjector binding for NewLanguageFragment; it declares no members of its own.
 */
public interface NewLanguageFragmentInjector extends AndroidInjector<NewLanguageFragment> {
}
