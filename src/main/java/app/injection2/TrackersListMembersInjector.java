/*
 * Implements TrackersListFragmentInjector with an inject that leaves the fragment unchanged in
 * both modes. The two constructors differ only in setting caseIndex to 0 or 1 and keep neither
 * component nor fragment.
 */
package app.injection2;

import marker.SubcomponentMarker;
import app.di2.TrackersListFragmentInjector;
import dt.ote.poc.presentation.settings.trackers.TrackersListFragment;

public final class TrackersListMembersInjector implements TrackersListFragmentInjector {

    // 0 or 1, depending on which constructor was used.
    public int caseIndex;

    @Override
    public void inject(TrackersListFragment obj) {
        // Both branches simply return, so caseIndex has no visible effect and a null fragment is
        // accepted.
        switch (this.caseIndex) {
            case 0: {
                TrackersListFragment trackersListFragment = obj;
                return;
            }
            default: {
                TrackersListFragment trackersListFragment = obj;
                return;
            }
        }
    }

    public TrackersListMembersInjector(ActivityInjectorImpl activityInjectorImpl, TrackersListFragment trackersListFragment) {
        this.caseIndex = 0;
        this.caseIndex = 0;
    }

    public TrackersListMembersInjector(ActivityInjectorImpl activityInjectorImpl, TrackersListFragment trackersListFragment, SubcomponentMarker subcomponentMarker) {
        this.caseIndex = 1;
        this.caseIndex = 1;
    }
}
