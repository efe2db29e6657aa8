package app.injection2;

import app.di2.SelectSubscriberFragmentInjector;
import dt.ote.poc.presentation.view.login.selectsubscriber.SelectSubscriberFragment;

/**
 * Injects four fields of a SelectSubscriberFragment. Three come from static AppComponent factories
 * given the parent component, and one comes from a provider.
 */
public final class SelectSubscriberMembersInjector implements SelectSubscriberFragmentInjector {
  public final ActivityInjectorImpl component;

  public SelectSubscriberMembersInjector(ActivityInjectorImpl component,
      SelectSubscriberFragment ext) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    // The cast runs first, so a wrong type leaves every field unset.
    SelectSubscriberFragment ext = (SelectSubscriberFragment) instance;
    ext.subscriberRepository = AppComponent.createRecordingUseCase(component.parentComponent);
    ext.viewModel = AppComponent.createSearchUseCase(component.parentComponent);
    ext.viewModelFactory = component.parentComponent.jsonMapperProvider.get();
    ext.sessionStore = AppComponent.createPlaybackUseCase(component.parentComponent);
  }
}
