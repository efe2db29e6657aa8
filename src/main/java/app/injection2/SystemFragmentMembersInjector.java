/*
 * Fills four SystemFragment fields from the parent component. userRepository comes from
 * userRepositoryProvider, forceUpgradeController from heartbeatControllerProvider, and
 * terminalParametersController from programRepositoryProvider. settingsHelper is built by the
 * static AppComponent.getSimpleProfileUseCase. The constructors do not keep the fragment; only the
 * instance passed to inject or injectMembersAndGet is filled.
 */
package app.injection2;

import app.di2.SystemFragmentInjector;
import dt.ote.poc.presentation.settings.SystemFragment;

public final class SystemFragmentMembersInjector implements SystemFragmentInjector {
  public final ActivityInjectorImpl component;
  public SystemFragmentMembersInjector(ActivityInjectorImpl component, SystemFragment instance) {
    this.component = component;
  }
  /** The marker is not kept (SystemInjectorFactory's variant 1). */
  public SystemFragmentMembersInjector(ActivityInjectorImpl component, SystemFragment instance, marker.ArgsMarker marker) {
    this(component, instance);
  }
  @Override
  public void inject(SystemFragment instance) {
    injectMembers(instance);
  }
  public void injectMembers(SystemFragment instance) {
    instance.userRepository = component.parentComponent.userRepositoryProvider.get();
    instance.forceUpgradeController = component.parentComponent.heartbeatControllerProvider.get();
    instance.settingsHelper = AppComponent.getSimpleProfileUseCase(component.parentComponent);
    instance.terminalParametersController = component.parentComponent.programRepositoryProvider.get();
  }
  /**
   * Performs the same four assignments as injectMembers without calling it, so a change to either
   * list has to be made in both. Returns the filled fragment.
   */
  public final SystemFragment injectMembersAndGet(SystemFragment instance) {
    instance.userRepository = component.parentComponent.userRepositoryProvider.get();
    instance.forceUpgradeController = component.parentComponent.heartbeatControllerProvider.get();
    instance.settingsHelper = AppComponent.getSimpleProfileUseCase(component.parentComponent);
    instance.terminalParametersController = component.parentComponent.programRepositoryProvider.get();
    return instance;
  }
}
