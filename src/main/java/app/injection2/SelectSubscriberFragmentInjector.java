/*
 * Fills four fields of a SelectSubscriberFragment. subscriberRepository, selectSubscriberViewModel
 * and sessionStore come from static AppComponent methods that are given the parent component.
 * factory comes from the parent component's jsonMapperProvider. inject routes through
 * injectMembers, which assigns inline for kind 0 and otherwise calls injectAndReturn for the same
 * four assignments in the same order. The constructor sets kind, and
 * SelectSubscriberFragmentFactory chooses which constructor runs.
 */
package app.injection2;

import dt.ote.poc.presentation.view.login.selectsubscriber.SelectSubscriberFragment;

import marker.SubcomponentMarker;

public final class SelectSubscriberFragmentInjector
        implements app.di2.SelectSubscriberFragmentInjector {
    // 0 or 1, set by the constructor that was used; both kinds inject alike
    public int kind;
    /**
     * Only ever set from an ActivityInjectorImpl parameter, so every cast to that type below
     * succeeds; a null would fail at parentComponent.
     */
    public final Object component;

    public SelectSubscriberFragmentInjector(ActivityInjectorImpl component, SelectSubscriberFragment instance) {
        kind = 0;
        this.component = component;
    }

    @Override
    public void inject(SelectSubscriberFragment instance) {
        // Both branches make the same call, so kind has no visible effect at this level.
        switch (kind) {
            case 0:
                injectMembers(instance);
                return;
            default:
                injectMembers(instance);
                return;
        }
    }

    public void injectMembers(SelectSubscriberFragment target) {
        int currentKind = kind;
        switch (currentKind) {
            case 0:
                switch (currentKind) {
                    case 0:
                        // Unlike factory, three of the values are produced by static AppComponent
                        // methods that take the parent component as an argument. On every path the
                        // write order is subscriberRepository, selectSubscriberViewModel, factory,
                        // sessionStore.
                        target.subscriberRepository = AppComponent.startPageTicketRequest(((ActivityInjectorImpl) component).parentComponent);
                        target.selectSubscriberViewModel = AppComponent.selectSubscriberViewModel(((ActivityInjectorImpl) component).parentComponent);
                        target.factory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
                        target.sessionStore = AppComponent.startPageContentRequest(((ActivityInjectorImpl) component).parentComponent);
                        break;
                    default:
                        target.subscriberRepository = AppComponent.startPageTicketRequest(((ActivityInjectorImpl) component).parentComponent);
                        target.selectSubscriberViewModel = AppComponent.selectSubscriberViewModel(((ActivityInjectorImpl) component).parentComponent);
                        target.factory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
                        target.sessionStore = AppComponent.startPageContentRequest(((ActivityInjectorImpl) component).parentComponent);
                        break;
                }
                return;
            default:
                // Example: an instance built with the marker constructor has kind 1, so inject
                // reaches this line and the default branch of injectAndReturn makes the four
                // writes.
                injectAndReturn(target);
                return;
        }
    }

    /**
     * Returns the same fragment after the four writes; injectMembers discards that value.
     */
    public final SelectSubscriberFragment injectAndReturn(SelectSubscriberFragment target) {
        switch (kind) {
            case 0:
                target.subscriberRepository = AppComponent.startPageTicketRequest(((ActivityInjectorImpl) component).parentComponent);
                target.selectSubscriberViewModel = AppComponent.selectSubscriberViewModel(((ActivityInjectorImpl) component).parentComponent);
                target.factory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
                target.sessionStore = AppComponent.startPageContentRequest(((ActivityInjectorImpl) component).parentComponent);
                return target;
            default:
                target.subscriberRepository = AppComponent.startPageTicketRequest(((ActivityInjectorImpl) component).parentComponent);
                target.selectSubscriberViewModel = AppComponent.selectSubscriberViewModel(((ActivityInjectorImpl) component).parentComponent);
                target.factory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
                target.sessionStore = AppComponent.startPageContentRequest(((ActivityInjectorImpl) component).parentComponent);
                return target;
        }
    }

    /**
     * The marker is neither stored nor read; SelectSubscriberFragmentFactory passes null, and only
     * the argument count matters for setting kind 1.
     */
    public SelectSubscriberFragmentInjector(ActivityInjectorImpl component, SelectSubscriberFragment instance, SubcomponentMarker marker) {
        kind = 1;
        this.component = component;
    }
}
