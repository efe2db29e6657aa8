/*
 * Creates a PhonePersonalDataMembersInjector2 for a phone personal data fragment and hands it the
 * activity component this factory was built with.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.personaldata.PhonePersonalDataFragment;

import java.util.Objects;

public final class PhonePersonalDataFragmentFactory implements AndroidInjector.Factory {
  public final ActivityInjectorImpl component;

  public PhonePersonalDataFragmentFactory(ActivityInjectorImpl component,
      ComponentProvider componentProvider) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object holder) {
    // A holder of another type fails this cast with ClassCastException. A null holder passes the
    // cast and is rejected by requireNonNull on the next line.
    PhonePersonalDataFragment phonePersonalDataFragment = (PhonePersonalDataFragment) holder;
    Objects.requireNonNull(phonePersonalDataFragment);
    return new PhonePersonalDataMembersInjector2(this.component, phonePersonalDataFragment);
  }
}
