package app.injection2;

import dt.ote.poc.presentation.view.landing.documentaries.DocumentariesFragment;

import java.util.Objects;

public final class DocumentariesFragmentSubcomponentFactory implements te.a_2 {
  public final ActivityInjectorImpl component;

  /**
   * providerModule is not stored.
   */
  public DocumentariesFragmentSubcomponentFactory(ActivityInjectorImpl component,
      ProviderModule providerModule) {

      this.component = component;
  }


  @Override
  public te.b_2 a(Object $$object) {
    // Any other type throws ClassCastException. A null passes the cast and is stopped by the check
    // below.
    DocumentariesFragment fragment = (DocumentariesFragment) $$object;
    Objects.requireNonNull(fragment);
    return new DocumentariesMembersInjector(component, fragment);
  }
}
