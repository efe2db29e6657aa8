/*
 * Fills a FirstTimeLoginFragment from the activity component's parent. viewModelFactory comes from
 * jsonMapperProvider, while the two use cases are built by static AppComponent methods that take
 * the parent component.
 */
package app.injection2;

import app.di2.FirstTimeLoginFragmentInjector;
import app.download.TerminalParametersRepository;
import dt.ote.poc.presentation.settings.adminfirstlogin.FirstTimeLoginFragment;

public final class FirstTimeLoginInitializer implements FirstTimeLoginFragmentInjector {
  public final ActivityInjectorImpl component;

  public FirstTimeLoginInitializer(ActivityInjectorImpl component, FirstTimeLoginFragment ext) {
    this.component = component;
  }

  @Override
  public void inject(FirstTimeLoginFragment instance) {
    FirstTimeLoginFragment ext = instance;
    ext.viewModelFactory = component.parentComponent.jsonMapperProvider.get();
    TerminalParametersRepository value = component.parentComponent.programRepositoryProvider.get();
    // Each inject call invokes these AppComponent methods again, so repeated injection reassigns
    // both use cases.
    ext.updateOnboardingUseCase = AppComponent.saveOnboardingUseCase(component.parentComponent);
    ext.createProfileUseCase = AppComponent.createProfileRequest(component.parentComponent);
  }
}
