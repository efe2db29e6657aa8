package app.injection2;

import app.di2.SystemFragmentInjector;
import dt.ote.poc.presentation.settings.SystemFragment;

public final class SystemFragmentMembersInjector implements SystemFragmentInjector {
  public final ActivityInjectorImpl component;
  public SystemFragmentMembersInjector(ActivityInjectorImpl component, SystemFragment instance) {
    this.component = component;
  }
  @Override
  public void inject(Object instance) {
    injectMembers((SystemFragment) instance);
  }
  /**
   * Every call reads the parent providers again, so injecting twice reassigns all four fields.
   */
  public void injectMembers(SystemFragment instance) {
    instance.userRepository = component.parentComponent.userRepositoryProvider.get();
    instance.forceUpgradeController = component.parentComponent.forceUpgradeControllerProvider.get();
    // settingsHelper is built by AppComponent rather than taken from a provider.
    instance.settingsHelper = AppComponent.createDeviceUseCase(component.parentComponent);
    instance.terminalParametersController = component.parentComponent.terminalParametersControllerProvider.get();
  }
  /**
   * Must assign the same four fields as injectMembers; change both together.
   */
  public final SystemFragment inject(SystemFragment instance) {
    instance.userRepository = component.parentComponent.userRepositoryProvider.get();
    instance.forceUpgradeController = component.parentComponent.forceUpgradeControllerProvider.get();
    instance.settingsHelper = AppComponent.createDeviceUseCase(component.parentComponent);
    instance.terminalParametersController = component.parentComponent.terminalParametersControllerProvider.get();
    return instance;
  }
}
