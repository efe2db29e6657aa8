package app.di2;

import app.provider.Injector;
import dt.ote.poc.presentation.view.login.checkyournetwork.CheckYourNetworkFragment;

/**
 * Injector binding for CheckYourNetworkFragment; it declares no members of its own.
 */
public interface CheckYourNetworkFragmentInjector extends Injector<CheckYourNetworkFragment> {
}
