package app.di2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.resetpin.ResetProfilePinFragment;

/**
 * AndroidInjector binding for ResetProfilePinFragment; it declares no members of its own.
 */
public interface ResetProfilePinFragmentInjector extends AndroidInjector<ResetProfilePinFragment> {
}
