package app.di2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.resetpin.DorvovikIdCredentialsConfirmationFragment;

/**
 * Utility interface for injecting members to the {@link DorvovikIdCredentialsConfirmationFragment}.
 */
public interface DorvovikIdCredentialsConfirmationFragmentMembersInjector extends AndroidInjector<DorvovikIdCredentialsConfirmationFragment> {

}
