/*
 * Casts the incoming Object to SelectSubscriberFragment, rejects null, and wraps the fragment in a
 * SelectSubscriberMembersInjector that shares this provider's ActivityInjectorImpl.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.login.selectsubscriber.SelectSubscriberFragment;


import java.util.Objects;

public final class SelectSubscriberFragmentFactoryProvider implements AndroidInjector.Factory {
    public final ActivityInjectorImpl injector;

    public SelectSubscriberFragmentFactoryProvider(ActivityInjectorImpl injector, ComponentProvider component) {
        this.injector = injector;
    }

    @Override public AndroidInjector create(Object object) {
        // Other types throw ClassCastException; null passes the cast and fails requireNonNull on
        // the next line.
        SelectSubscriberFragment instance = (SelectSubscriberFragment) object;
        Objects.requireNonNull(instance);
        return new SelectSubscriberMembersInjector(injector, instance);
    }
}
