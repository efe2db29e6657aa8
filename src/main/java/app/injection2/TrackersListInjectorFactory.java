/*
 * Builds a TrackersListMembersInjector for a TrackersListFragment and passes its mode on. Built
 * with two arguments, it sets caseIndex 0 and uses the two-argument injector constructor; built
 * with three, it sets 1 and uses the marker overload. create only casts and hands off to
 * createInjector.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import marker.SubcomponentMarker;
import app.di2.TrackersListFragmentInjector;
import dt.ote.poc.presentation.settings.trackers.TrackersListFragment;

import java.util.Objects;

public final class TrackersListInjectorFactory implements AndroidInjector.Factory {

    // 0 or 1, depending on which constructor was used.
    public int caseIndex;
    /**
     * Only ever an ActivityInjectorImpl, since both constructors store that argument;
     * createInjector casts it back and hands it on.
     */
    public final Object component;

    public TrackersListFragmentInjector createInjector(TrackersListFragment trackersListFragment) {
        // Both branches reject null first, so a null fragment throws NullPointerException and no
        // injector is built.
        switch (this.caseIndex) {
            case 0: {
                Objects.requireNonNull(trackersListFragment);
                return new TrackersListMembersInjector((ActivityInjectorImpl) this.component, trackersListFragment);
            }
            default: {
                Objects.requireNonNull(trackersListFragment);
                return new TrackersListMembersInjector((ActivityInjectorImpl) this.component, trackersListFragment, null);
            }
        }
    }

    @Override
    public AndroidInjector create(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return createInjector((TrackersListFragment) obj);
            default:
                return createInjector((TrackersListFragment) obj);
        }
    }

    public TrackersListInjectorFactory(ActivityInjectorImpl activityInjectorImpl, ComponentProvider componentProvider) {
        this.caseIndex = 0;
        this.caseIndex = 0;
        this.component = activityInjectorImpl;
    }

    public TrackersListInjectorFactory(ActivityInjectorImpl activityInjectorImpl, ComponentProvider componentProvider, SubcomponentMarker subcomponentMarker) {
        this.caseIndex = 1;
        this.caseIndex = 1;
        this.component = activityInjectorImpl;
    }
}
