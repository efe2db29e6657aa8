package app.di2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.createprofile.ChangeOrderFragment;

/**
 * AndroidInjector binding for ChangeOrderFragment; it declares no members of its own.
 */
public interface ChangeOrderFragmentInjector extends AndroidInjector<ChangeOrderFragment> {
}
