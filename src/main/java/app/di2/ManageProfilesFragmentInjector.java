package app.di2;

import app.provider.Injector;
import dt.ote.poc.presentation.settings.manageprofiles.ManageProfilesFragment;

/**
 * Injector binding for ManageProfilesFragment; it declares no members of its own.
 */
public interface ManageProfilesFragmentInjector extends Injector<ManageProfilesFragment> {
}
