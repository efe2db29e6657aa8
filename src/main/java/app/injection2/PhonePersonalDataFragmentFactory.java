package app.injection2;

import dt.ote.poc.presentation.settings.personaldata.PhonePersonalDataFragment;

import java.util.Objects;

/**
 * Builds a PhonePersonalDataMembersInjector2, not the mode-switching injector. componentProvider
 * is not kept.
 */
public final class PhonePersonalDataFragmentFactory implements te.a_2 {
  public final ActivityInjectorImpl component;

  public PhonePersonalDataFragmentFactory(ActivityInjectorImpl component,
      ComponentProvider componentProvider) {
    this.component = component;
  }

  @Override
  public te.b_2 a(Object holder) {
    PhonePersonalDataFragment phonePersonalDataFragment = (PhonePersonalDataFragment) holder;
    // A null fragment fails here with NullPointerException.
    Objects.requireNonNull(phonePersonalDataFragment);
    return new PhonePersonalDataMembersInjector2(this.component, phonePersonalDataFragment);
  }
}
