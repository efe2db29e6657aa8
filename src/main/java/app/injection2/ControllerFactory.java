package app.injection2;

import app.provider.Injector;
import app.provider.Mapper;
import itemdetails.VodDetailsDialog;

import java.util.Objects;

/**
 * Maps a VodDetailsDialog to a SettingsMembersInjector.
 */
public final class ControllerFactory implements Mapper {
  public final ActivityInjectorImpl component;

  public ControllerFactory(ActivityInjectorImpl component, ProviderModule module) {
    this.component = component;
  }

  /**
   * A null dialog passes the cast and then throws NullPointerException at requireNonNull.
   */
  @Override
  public Injector map(Object object) {
    VodDetailsDialog dialog = (VodDetailsDialog) object;
    Objects.requireNonNull(dialog);
    return new SettingsMembersInjector(this.component, dialog);
  }
}
