package app.di2;

import app.provider.Injector;
import dt.ote.poc.presentation.settings.resetpin.ResetProfilePinFragment;

/**
 * Injector binding for ResetProfilePinFragment; it declares no members of its own.
 */
public interface ResetProfilePinFragmentInjector extends Injector<ResetProfilePinFragment> {
}
