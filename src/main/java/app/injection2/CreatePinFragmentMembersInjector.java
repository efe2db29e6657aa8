package app.injection2;

import app.di2.CreatePinFragmentInjector;
import dt.ote.poc.presentation.settings.adminfirstlogin.CreatePinFragment;

public final class CreatePinFragmentMembersInjector implements CreatePinFragmentInjector {
  public final ActivityInjectorImpl component;
  public CreatePinFragmentMembersInjector(ActivityInjectorImpl component, CreatePinFragment instance) {
    this.component = component;
  }
  @Override
  public void inject(Object instance) {
    injectMembers((CreatePinFragment) instance);
  }
  /**
   * Only viewModelFactory is injected. Each call reads the provider again, and this method and
   * inject must assign the same field.
   */
  public void injectMembers(CreatePinFragment instance) {
    instance.viewModelFactory = component.parentComponent.viewModelFactoryProvider.get();
  }
  public final CreatePinFragment inject(CreatePinFragment instance) {
    instance.viewModelFactory = component.parentComponent.viewModelFactoryProvider.get();
    return instance;
  }
}
