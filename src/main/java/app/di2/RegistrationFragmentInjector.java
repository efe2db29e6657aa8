/*
 * Declares no members; its type argument binds AndroidInjector to RegistrationFragment.
 */
package app.di2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.register.registration.RegistrationFragment;

public interface RegistrationFragmentInjector extends AndroidInjector<RegistrationFragment> {
}
