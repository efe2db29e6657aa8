/*
 * Sets loginSsoUseCase, guestLoginUseCase, startPageContentRequest, logoutMiddlewareUseCase and
 * memoryDataSource on a RegistrationFragment. The first four come from static AppComponent methods
 * that take the parentComponent of an ActivityInjectorImpl, and the last comes from that
 * component's remoteDataSourceProvider. variant, fixed by the constructor used, decides whether
 * inject assigns inline for variant 0 or calls injectAndReturn for variant 1. Both routes make the
 * same five assignments in the same order.
 */
package app.injection2;

import app.di2.RegistrationFragmentInjector;
import dt.ote.poc.presentation.view.register.registration.RegistrationFragment;
import marker.ArgsMarker;

public final class RegistrationMembersInjector implements RegistrationFragmentInjector {
  // 0 or 1, set by the constructor that was used
  public int variant;
  /**
   * Typed as Object but only set from an ActivityInjectorImpl parameter, so each cast back
   * succeeds.
   */
  public final Object component;

  public RegistrationMembersInjector(ActivityInjectorImpl component, RegistrationFragment fragment) {
    this.variant = 0;
    this.component = component;
  }


  /**
   * A null target throws NullPointerException at the first assignment, so none of the five fields
   * is set.
   */
  public void inject(RegistrationFragment target) {
    int current = variant;
    switch (current) {
      case 0:
        // Same value as the outer switch, which has already matched 0, so only the inner case 0
        // executes.
        switch (current) {
          case 0:
            target.loginSsoUseCase = AppComponent.ssoLoginTask(((ActivityInjectorImpl) component).parentComponent);
            target.guestLoginUseCase = AppComponent.guestLoginTask(((ActivityInjectorImpl) component).parentComponent);
            target.startPageContentRequest = AppComponent.startPageContentRequest(((ActivityInjectorImpl) component).parentComponent);
            // The logoutMiddlewareUseCase field gets the startPageAltTask value on this path and
            // in every other branch.
            target.logoutMiddlewareUseCase = AppComponent.startPageAltTask(((ActivityInjectorImpl) component).parentComponent);
            target.memoryDataSource = ((ActivityInjectorImpl) component).parentComponent.remoteDataSourceProvider.get();
            break;
          default:
            target.loginSsoUseCase = AppComponent.ssoLoginTask(((ActivityInjectorImpl) component).parentComponent);
            target.guestLoginUseCase = AppComponent.guestLoginTask(((ActivityInjectorImpl) component).parentComponent);
            target.startPageContentRequest = AppComponent.startPageContentRequest(((ActivityInjectorImpl) component).parentComponent);
            target.logoutMiddlewareUseCase = AppComponent.startPageAltTask(((ActivityInjectorImpl) component).parentComponent);
            target.memoryDataSource = ((ActivityInjectorImpl) component).parentComponent.remoteDataSourceProvider.get();
            break;
        }
        return;
      default: {
        // Variant 1 relies on injectAndReturn for the assignments; its return value is target
        // itself and is not needed.
        injectAndReturn(target);
        return;
      }
    }
  }

  /**
   * Performs the five assignments in place and returns the same fragment, so it can be used inside
   * an expression.
   */
  public final RegistrationFragment injectAndReturn(RegistrationFragment target) {
    switch (variant) {
      case 0:
        target.loginSsoUseCase = AppComponent.ssoLoginTask(((ActivityInjectorImpl) component).parentComponent);
        target.guestLoginUseCase = AppComponent.guestLoginTask(((ActivityInjectorImpl) component).parentComponent);
        target.startPageContentRequest = AppComponent.startPageContentRequest(((ActivityInjectorImpl) component).parentComponent);
        target.logoutMiddlewareUseCase = AppComponent.startPageAltTask(((ActivityInjectorImpl) component).parentComponent);
        // memoryDataSource is written last, after all four AppComponent calls have returned.
        target.memoryDataSource = ((ActivityInjectorImpl) component).parentComponent.remoteDataSourceProvider.get();
        return target;
      default:
        target.loginSsoUseCase = AppComponent.ssoLoginTask(((ActivityInjectorImpl) component).parentComponent);
        target.guestLoginUseCase = AppComponent.guestLoginTask(((ActivityInjectorImpl) component).parentComponent);
        target.startPageContentRequest = AppComponent.startPageContentRequest(((ActivityInjectorImpl) component).parentComponent);
        target.logoutMiddlewareUseCase = AppComponent.startPageAltTask(((ActivityInjectorImpl) component).parentComponent);
        target.memoryDataSource = ((ActivityInjectorImpl) component).parentComponent.remoteDataSourceProvider.get();
        return target;
    }
  }

  public RegistrationMembersInjector(ActivityInjectorImpl component, RegistrationFragment fragment,
      ArgsMarker marker) {
    // The ArgsMarker value is ignored; choosing this overload only sets variant to 1.
    this.variant = 1;
    this.component = component;
  }
}
