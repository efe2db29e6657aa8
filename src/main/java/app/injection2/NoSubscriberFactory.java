/*
 * Turns a NoSubscriberFragment into a NoSubscriberMembersInjector2 bound to the stored
 * ActivityInjectorImpl.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.login.nosubscriber.NoSubscriberFragment;

import java.util.Objects;

public final class NoSubscriberFactory implements AndroidInjector.Factory {

    public final ActivityInjectorImpl component;

    public NoSubscriberFactory(ActivityInjectorImpl activityInjectorImpl, ComponentProvider componentProvider) {
        this.component = activityInjectorImpl;
    }

    @Override
    public AndroidInjector create(Object obj) {
        // A wrong type throws ClassCastException; null passes the cast and is stopped by
        // requireNonNull, so no injector is created for it.
        NoSubscriberFragment noSubscriberFragment = (NoSubscriberFragment) obj;
        Objects.requireNonNull(noSubscriberFragment);
        return new NoSubscriberMembersInjector2(this.component, noSubscriberFragment);
    }
}
