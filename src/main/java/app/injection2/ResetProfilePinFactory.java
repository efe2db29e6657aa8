package app.injection2;

import dt.ote.poc.presentation.settings.resetpin.ResetProfilePinFragment;

import java.util.Objects;

/**
 * Builds a ResetProfilePinMembersInjector2 for each fragment it is given.
 */
public final class ResetProfilePinFactory implements te.a_2 {
	public final ActivityInjectorImpl component;

	public ResetProfilePinFactory(ActivityInjectorImpl component, OwnerComponent owner) {
		this.component = component;
	}

	@Override
	public te.b_2 a(Object o) {
		// A wrong type fails on the cast. Null gets past it and fails on requireNonNull.
		ResetProfilePinFragment fragment = (ResetProfilePinFragment) o;
		Objects.requireNonNull(fragment);
		return new ResetProfilePinMembersInjector2(component, fragment);
	}
}
