/*
 * Builds a NoSubscriberMembersInjector for a NoSubscriberFragment and passes its own mode on. The
 * two-argument constructor sets caseIndex 0 and leads to the two-argument injector with caseIndex
 * 0. The three-argument constructor sets 1 and leads to the marker overload with caseIndex 1.
 * create only casts and defers to createInjector.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import marker.SubcomponentMarker;
import app.di2.NoSubscriberFragmentInjector;
import dt.ote.poc.presentation.view.login.nosubscriber.NoSubscriberFragment;

import java.util.Objects;

public final class NoSubscriberInjectorFactory implements AndroidInjector.Factory {

    // 0 or 1, depending on which constructor was used.
    public int caseIndex;
    /**
     * Holds only an ActivityInjectorImpl, since both constructors store that argument; the casts
     * in createInjector depend on it.
     */
    public final Object component;

    public NoSubscriberFragmentInjector createInjector(NoSubscriberFragment noSubscriberFragment) {
        // Both branches check for null first, so a null fragment throws NullPointerException and
        // no injector is made.
        switch (this.caseIndex) {
            case 0: {
                Objects.requireNonNull(noSubscriberFragment);
                return new NoSubscriberMembersInjector((ActivityInjectorImpl) this.component, noSubscriberFragment);
            }
            default: {
                Objects.requireNonNull(noSubscriberFragment);
                return new NoSubscriberMembersInjector((ActivityInjectorImpl) this.component, noSubscriberFragment, null);
            }
        }
    }

    @Override
    public AndroidInjector create(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return createInjector((NoSubscriberFragment) obj);
            default:
                return createInjector((NoSubscriberFragment) obj);
        }
    }

    public NoSubscriberInjectorFactory(ActivityInjectorImpl activityInjectorImpl, ComponentProvider componentProvider) {
        this.caseIndex = 0;
        this.caseIndex = 0;
        this.component = activityInjectorImpl;
    }

    public NoSubscriberInjectorFactory(ActivityInjectorImpl activityInjectorImpl, ComponentProvider componentProvider, SubcomponentMarker subcomponentMarker) {
        this.caseIndex = 1;
        this.caseIndex = 1;
        this.component = activityInjectorImpl;
    }
}
