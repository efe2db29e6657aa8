package app.injection2;

import dt.ote.poc.presentation.view.voddetails.VodDetailsFragment;
import app.provider.Injector;
import app.provider.Mapper;

import java.util.Objects;

/**
 * Builds a new VodDetailsInjector on each call. parentComponent is not stored.
 */
public final class VodDetailsFactory implements Mapper {

  public final ActivityInjectorImpl component;

  public VodDetailsFactory(ActivityInjectorImpl component, ComponentProvider parentComponent) {
    this.component = component;
  }

  @Override
  public Injector map(Object source) {
    VodDetailsFragment instance = (VodDetailsFragment) source;
    // Null passes the cast, but requireNonNull then throws, so no injector is returned.
    Objects.requireNonNull(instance);
    return new VodDetailsInjector(component, instance);
  }
}
