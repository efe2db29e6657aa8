/*
 * Creates phone personal data fragment injectors in one of two modes fixed at construction. create
 * casts the holder and delegates to createInjector. createInjector picks the
 * PhonePersonalDataMembersInjector constructor that matches this factory's mode, so a marker-built
 * factory produces marker-built injectors.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import app.di2.PhonePersonalDataFragmentInjector;
import dt.ote.poc.presentation.settings.personaldata.PhonePersonalDataFragment;
import marker.ArgsMarker;

import java.util.Objects;

public final class PhonePersonalDataFragmentInjectorFactory implements AndroidInjector.Factory {
  // 0 when built by the two-argument constructor, 1 when built by the marker constructor
  public int mode;
  /**
   * Declared as Object, but both constructors assign it from an ActivityInjectorImpl parameter, so
   * the casts in createInjector cannot fail.
   */
  public final Object component;

  public PhonePersonalDataFragmentInjectorFactory(ActivityInjectorImpl component,
      ComponentProvider componentProvider) {
    this.mode = 0;
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object holder) {
    return createInjector((PhonePersonalDataFragment) holder);
  }

  public PhonePersonalDataFragmentInjector createInjector(
      PhonePersonalDataFragment managePhoneProfileFragment) {
    switch (mode) {
      case 0:
        return new PhonePersonalDataMembersInjector((ActivityInjectorImpl) this.component,
            Objects.requireNonNull(managePhoneProfileFragment));
      default:
        // A null marker still selects the three-argument constructor, which gives the injector
        // mode 1.
        return new PhonePersonalDataMembersInjector((ActivityInjectorImpl) this.component,
            Objects.requireNonNull(managePhoneProfileFragment), null);
    }
  }

  /**
   * The marker argument is neither read nor kept; only its presence selects this overload.
   */
  public PhonePersonalDataFragmentInjectorFactory(ActivityInjectorImpl component,
      ComponentProvider componentProvider, ArgsMarker argsMarker) {
    this.mode = 1;
    this.component = component;
  }
}
