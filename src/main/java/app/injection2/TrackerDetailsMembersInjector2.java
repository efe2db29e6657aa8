/*
 * Satisfies TrackerDetailsFragmentInjector with an inject that neither reads nor writes any field
 * of the fragment; the constructor keeps no state, so every instance behaves the same.
 */
package app.injection2;

import app.di2.TrackerDetailsFragmentInjector;
import dt.ote.poc.presentation.settings.trackers.TrackerDetailsFragment;

public final class TrackerDetailsMembersInjector2 implements TrackerDetailsFragmentInjector {

    public TrackerDetailsMembersInjector2(ActivityInjectorImpl activityInjectorImpl, TrackerDetailsFragment trackerDetailsFragment) {
    }

    @Override
    public void inject(TrackerDetailsFragment obj) {
        TrackerDetailsFragment trackerDetailsFragment = obj;
    }
}
