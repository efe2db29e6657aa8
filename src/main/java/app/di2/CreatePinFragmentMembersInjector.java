package app.di2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.adminfirstlogin.CreatePinFragment;

/**
 * Utility interface for injecting members to the {@link CreatePinFragment}.
 */
public interface CreatePinFragmentMembersInjector extends AndroidInjector<CreatePinFragment> {

}
