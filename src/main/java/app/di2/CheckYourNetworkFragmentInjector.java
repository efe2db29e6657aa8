package app.di2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.login.checkyournetwork.CheckYourNetworkFragment;

/**
 * AndroidInjector binding for CheckYourNetworkFragment; it declares no members of its own.
 */
public interface CheckYourNetworkFragmentInjector extends AndroidInjector<CheckYourNetworkFragment> {
}
