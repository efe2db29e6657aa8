package app.injection2;

import dt.ote.poc.presentation.settings.TermsFragment;

import java.util.Objects;

public final class TermsFragmentSubcomponentFactory implements te.a_2 {
  public final ActivityInjectorImpl component;

  /**
   * providerModule is not stored.
   */
  public TermsFragmentSubcomponentFactory(ActivityInjectorImpl component,
      ProviderModule providerModule) {

      this.component = component;
  }


  @Override
  public te.b_2 a(Object $$object) {
    // Any other type throws ClassCastException. A null is stopped by the check below.
    TermsFragment fragment = (TermsFragment) $$object;
    Objects.requireNonNull(fragment);
    return new TermsMembersInjector(component, fragment);
  }
}
