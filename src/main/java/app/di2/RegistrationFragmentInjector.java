package app.di2;

import dt.ote.poc.presentation.view.register.registration.RegistrationFragment;

public interface RegistrationFragmentInjector extends te.b_2<RegistrationFragment> {
}
