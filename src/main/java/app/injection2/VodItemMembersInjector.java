package app.injection2;

import app.di2.VodItemInjector;
import app.vod.VodItem;

/**
 * Both inject variants must assign the same fields. The instance passed to the constructor is not
 * kept; targets arrive through inject.
 */
public final class VodItemMembersInjector implements VodItemInjector {
  public final ActivityInjectorImpl component;
  public VodItemMembersInjector(ActivityInjectorImpl component, VodItem instance) {
    this.component = component;
  }
  @Override
  public void inject(Object instance) {
    // Any argument that is not a VodItem throws ClassCastException.
    injectMembers((VodItem) instance);
  }
  public void injectMembers(VodItem instance) {
    instance.jsonMapper = component.parentComponent.viewModelFactoryProvider.get();
    instance.deviceUseCase = AppComponent.createDeviceUseCase(component.parentComponent);
  }
  /**
   * Returns the instance, so a caller can inject and use it in one expression.
   */
  public final VodItem inject(VodItem instance) {
    instance.jsonMapper = component.parentComponent.viewModelFactoryProvider.get();
    instance.deviceUseCase = AppComponent.createDeviceUseCase(component.parentComponent);
    return instance;
  }
}
