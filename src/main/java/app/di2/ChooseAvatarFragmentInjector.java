package app.di2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.createprofile.ChooseAvatarFragment;

/**
 * AndroidInjector binding for ChooseAvatarFragment; it declares no members of its own.
 */
public interface ChooseAvatarFragmentInjector extends AndroidInjector<ChooseAvatarFragment> {
}
