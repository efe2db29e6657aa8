package app.di2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.createprofile.SelectChannelsFragment;

/**
 * AndroidInjector binding for SelectChannelsFragment; it declares no members of its own.
 */
public interface SelectChannelsFragmentInjector extends AndroidInjector<SelectChannelsFragment> {
}
