/*
 * Fills a SelectSubscriberFragment from the activity component's parent. Three fields come from
 * static AppComponent methods given the parent component, and factory comes from
 * jsonMapperProvider.
 */
package app.injection2;

import app.di2.SelectSubscriberFragmentInjector;
import dt.ote.poc.presentation.view.login.selectsubscriber.SelectSubscriberFragment;

public final class SelectSubscriberMembersInjector implements SelectSubscriberFragmentInjector {
  public final ActivityInjectorImpl component;

  public SelectSubscriberMembersInjector(ActivityInjectorImpl component,
      SelectSubscriberFragment ext) {
    this.component = component;
  }

  @Override
  public void inject(SelectSubscriberFragment instance) {
    SelectSubscriberFragment ext = instance;
    // Assignment order is subscriberRepository, selectSubscriberViewModel, factory, sessionStore;
    // if one call throws, the later fields stay unset.
    ext.subscriberRepository = AppComponent.startPageTicketRequest(component.parentComponent);
    ext.selectSubscriberViewModel = AppComponent.selectSubscriberViewModel(component.parentComponent);
    ext.factory = component.parentComponent.jsonMapperProvider.get();
    ext.sessionStore = AppComponent.startPageContentRequest(component.parentComponent);
  }
}
