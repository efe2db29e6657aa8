package app.di2;

import app.provider.Injector;
import dt.ote.poc.presentation.settings.manageprofiles.ManageSingleProfileFragment;

/**
 * Injector binding for ManageSingleProfileFragment; it declares no members of its own.
 */
public interface ManageSingleProfileFragmentInjector extends Injector<ManageSingleProfileFragment> {
}
