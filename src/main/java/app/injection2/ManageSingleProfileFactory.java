package app.injection2;

import app.provider.Injector;
import app.provider.Mapper;
import dt.ote.poc.presentation.settings.manageprofiles.ManageSingleProfileFragment;

import java.util.Objects;

/**
 * Maps a ManageSingleProfileFragment to a ManageSingleProfileMembersInjector2.
 */
public final class ManageSingleProfileFactory implements Mapper {
  public final ActivityInjectorImpl component;

  public ManageSingleProfileFactory(ActivityInjectorImpl component, ProviderModule module) {
    this.component = component;
  }

  /**
   * Wrong types fail at the cast with ClassCastException. A null fragment fails at requireNonNull.
   */
  @Override
  public Injector map(Object object) {
    ManageSingleProfileFragment fragment = (ManageSingleProfileFragment) object;
    Objects.requireNonNull(fragment);
    return new ManageSingleProfileMembersInjector2(this.component, fragment);
  }
}
