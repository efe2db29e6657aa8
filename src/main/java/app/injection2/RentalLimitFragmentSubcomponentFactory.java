package app.injection2;

import dt.ote.poc.presentation.settings.manageprofiles.RentalLimitFragment;

import java.util.Objects;

public final class RentalLimitFragmentSubcomponentFactory implements te.a_2 {
  public final ActivityInjectorImpl component;

  /**
   * providerModule is not stored.
   */
  public RentalLimitFragmentSubcomponentFactory(ActivityInjectorImpl component,
      ProviderModule providerModule) {

      this.component = component;
  }


  @Override
  public te.b_2 a(Object $$object) {
    // Any other type throws ClassCastException. A null passes the cast and is stopped below.
    RentalLimitFragment fragment = (RentalLimitFragment) $$object;
    Objects.requireNonNull(fragment);
    return new RentalLimitMembersInjector(component, fragment);
  }
}
