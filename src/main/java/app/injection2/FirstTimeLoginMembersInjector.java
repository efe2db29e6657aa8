/*
 * Fills a FirstTimeLoginFragment with the same three fields as the initializer, but routes the
 * work by a state flag fixed at construction. inject handles state 0 inline and sends every other
 * state to injectFields. injectFields also returns the fragment so a caller can chain on it. Both
 * paths set viewModelFactory, then updateOnboardingUseCase, then createProfileUseCase from the
 * activity component's parent.
 */
package app.injection2;

import app.di2.FirstTimeLoginFragmentInjector;
import app.download.TerminalParametersRepository;
import marker.SubcomponentMarker;
import dt.ote.poc.presentation.settings.adminfirstlogin.FirstTimeLoginFragment;

public final class FirstTimeLoginMembersInjector implements FirstTimeLoginFragmentInjector {
  // 0 or 1 depending on the constructor used; both variants inject the same fields
  public int state = 0b0;

  /**
   * Typed Object, but only ever set from an ActivityInjectorImpl parameter, so the casts below
   * never fail.
   */
  public final Object component;

  public FirstTimeLoginMembersInjector(ActivityInjectorImpl component, FirstTimeLoginFragment ext) {
    this.state = 0b0;
    this.component = component;
  }

  public FirstTimeLoginMembersInjector(ActivityInjectorImpl component,
      FirstTimeLoginFragment ext, SubcomponentMarker marker) {
    this.state = 0b1;
    this.component = component;
  }


  public void inject(FirstTimeLoginFragment ext) {
    // Worked case: state 0 enters this arm, the inner switch on the same value 0 falls to its
    // default, and the three fields are set. State 1 skips to the outer default.
    switch (state) {
      case 0: {
        switch (state) {
          default: {
            ext.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
            TerminalParametersRepository value = ((ActivityInjectorImpl) component).parentComponent.programRepositoryProvider.get();
            ext.updateOnboardingUseCase = AppComponent.saveOnboardingUseCase(((ActivityInjectorImpl) component).parentComponent);
            ext.createProfileUseCase = AppComponent.createProfileRequest(((ActivityInjectorImpl) component).parentComponent);
            break;
          }
          
          case 1: {
            ext.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
            TerminalParametersRepository value = ((ActivityInjectorImpl) component).parentComponent.programRepositoryProvider.get();
            ext.updateOnboardingUseCase = AppComponent.saveOnboardingUseCase(((ActivityInjectorImpl) component).parentComponent);
            ext.createProfileUseCase = AppComponent.createProfileRequest(((ActivityInjectorImpl) component).parentComponent);
            break;
          }
        }
        break;
      }
      
      default: {
        // With state 1, injectFields takes its case 1 arm, which assigns the same fields, so both
        // constructors give identical results.
        injectFields(ext);
        break;
      }
    }
  }

  /**
   * Returns the same fragment it was given; a null fragment throws NullPointerException at the
   * first assignment.
   */
  public final FirstTimeLoginFragment injectFields(FirstTimeLoginFragment ext) {
    switch (state) {
      default: {
        ext.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
        TerminalParametersRepository value = ((ActivityInjectorImpl) component).parentComponent.programRepositoryProvider.get();
        ext.updateOnboardingUseCase = AppComponent.saveOnboardingUseCase(((ActivityInjectorImpl) component).parentComponent);
        ext.createProfileUseCase = AppComponent.createProfileRequest(((ActivityInjectorImpl) component).parentComponent);
        break;
      }
      
      case 1: {
        ext.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
        TerminalParametersRepository value = ((ActivityInjectorImpl) component).parentComponent.programRepositoryProvider.get();
        ext.updateOnboardingUseCase = AppComponent.saveOnboardingUseCase(((ActivityInjectorImpl) component).parentComponent);
        ext.createProfileUseCase = AppComponent.createProfileRequest(((ActivityInjectorImpl) component).parentComponent);
        break;
      }
    }
    return ext;
  }
}
