package app.injection2;

import dt.ote.poc.presentation.view.login.selectsubscriber.SelectSubscriberFragment;

import app.provider.Injector;
import app.provider.Mapper;

import java.util.Objects;

/**
 * Returns a new SelectSubscriberMembersInjector per call; the cast rejects other types and
 * requireNonNull rejects null before construction.
 */
public final class SelectSubscriberFragmentFactoryProvider implements Mapper {
    public final ActivityInjectorImpl injector;

    public SelectSubscriberFragmentFactoryProvider(ActivityInjectorImpl injector, ComponentProvider component) {
        this.injector = injector;
    }

    @Override public Injector create(Object object) {
        SelectSubscriberFragment instance = (SelectSubscriberFragment) object;
        Objects.requireNonNull(instance);
        return new SelectSubscriberMembersInjector(injector, instance);
    }
}
