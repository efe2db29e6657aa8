/*
 * Populates five fields of a RegistrationFragment, reached through its RegistrationBaseFragment
 * type. Four come from static AppComponent methods that each receive the parentComponent, and
 * memoryDataSource comes from that component's remoteDataSourceProvider.
 * RegistrationInjectorProvider creates one per fragment.
 */
package app.injection2;

import app.di2.RegistrationFragmentInjector;
import presentation.registration.RegistrationBaseFragment;
import dt.ote.poc.presentation.view.register.registration.RegistrationFragment;

public final class RegistrationFieldInjector implements RegistrationFragmentInjector {
  public final ActivityInjectorImpl component;

  public RegistrationFieldInjector(ActivityInjectorImpl component, RegistrationFragment fragment) {
    this.component = component;
  }

  @Override
  public void inject(RegistrationFragment instance) {
    // The assigned fields are accessed through the base type, so this injector depends only on
    // RegistrationBaseFragment's fields.
    RegistrationBaseFragment target = instance;
    target.loginSsoUseCase = AppComponent.ssoLoginTask(component.parentComponent);
    target.guestLoginUseCase = AppComponent.guestLoginTask(component.parentComponent);
    target.startPageContentRequest = AppComponent.startPageContentRequest(component.parentComponent);
    // The value for logoutMiddlewareUseCase comes from startPageAltTask, so changing either name
    // requires checking this pairing.
    target.logoutMiddlewareUseCase = AppComponent.startPageAltTask(component.parentComponent);
    target.memoryDataSource = component.parentComponent.remoteDataSourceProvider.get();
  }
}
