package app.injection2;

import dt.ote.poc.presentation.view.landing.home.HomeFragment;

import java.util.Objects;

public final class HomeFragmentSubcomponentFactory implements te.a_2 {
  public final ActivityInjectorImpl component;

  /**
   * providerModule is not stored.
   */
  public HomeFragmentSubcomponentFactory(ActivityInjectorImpl component,
      ProviderModule providerModule) {

      this.component = component;
  }


  @Override
  public te.b_2 a(Object $$object) {
    // Any other type throws ClassCastException. A null is stopped by the check below.
    HomeFragment fragment = (HomeFragment) $$object;
    Objects.requireNonNull(fragment);
    return new HomeMembersInjector(component, fragment);
  }
}
