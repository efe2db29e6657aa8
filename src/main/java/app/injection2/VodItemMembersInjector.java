/*
 * Fills a VodFragment's jsonMapper from the parent component's jsonMapperProvider and its
 * deviceUseCase from the static AppComponent.startPageViewModel. The constructors do not keep the
 * fragment; only the instance passed to inject or injectMembersAndGet gets these fields.
 */
package app.injection2;

import app.di2.VodFragmentInjector;
import vod.VodFragment;

public final class VodItemMembersInjector implements VodFragmentInjector {
  public final ActivityInjectorImpl component;
  public VodItemMembersInjector(ActivityInjectorImpl component, VodFragment instance) {
    this.component = component;
  }
  /** The marker is not kept (VodInjectorFactory's variant 1). */
  public VodItemMembersInjector(ActivityInjectorImpl component, VodFragment instance, marker.ArgsMarker marker) {
    this(component, instance);
  }
  @Override
  public void inject(VodFragment instance) {
    injectMembers(instance);
  }
  public void injectMembers(VodFragment instance) {
    instance.jsonMapper = component.parentComponent.jsonMapperProvider.get();
    instance.deviceUseCase = AppComponent.startPageViewModel(component.parentComponent);
  }
  /**
   * Repeats the two assignments of injectMembers rather than calling it, so the two must be kept
   * in step. Returns the same fragment.
   */
  public final VodFragment injectMembersAndGet(VodFragment instance) {
    instance.jsonMapper = component.parentComponent.jsonMapperProvider.get();
    instance.deviceUseCase = AppComponent.startPageViewModel(component.parentComponent);
    return instance;
  }
}
