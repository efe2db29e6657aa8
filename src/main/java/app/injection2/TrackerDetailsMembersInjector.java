/*
 * Acts as a TrackerDetailsFragmentInjector whose constructors record only a mode: 0 for the
 * two-argument form and 1 for the ArgsMarker form that a mode 1 TrackerDetailsInjectorFactory
 * uses. The component and fragment arguments are discarded, so nothing here reaches a provider.
 */
package app.injection2;

import app.di2.TrackerDetailsFragmentInjector;
import dt.ote.poc.presentation.settings.trackers.TrackerDetailsFragment;
import marker.ArgsMarker;

public final class TrackerDetailsMembersInjector implements TrackerDetailsFragmentInjector {
    public int mode;

    public TrackerDetailsMembersInjector(ActivityInjectorImpl parentComponent, TrackerDetailsFragment fragment)
    {
        this.mode = 0;
    }

    @Override
    public void inject(TrackerDetailsFragment entity)
    {
        // Nothing to inject; only the type is checked.
        TrackerDetailsFragment fr = entity;
    }

    public TrackerDetailsMembersInjector(ActivityInjectorImpl parentComponent, TrackerDetailsFragment fragment, ArgsMarker marker)
    {
        this.mode = 1;
    }
}
