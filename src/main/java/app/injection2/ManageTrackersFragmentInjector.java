package app.injection2;

import dt.ote.poc.presentation.settings.trackers.ManageTrackersFragment;

import marker.SubcomponentMarker;

/**
 * Injects nothing into ManageTrackersFragment; neither constructor keeps the component or
 * fragment, and both only set kind.
 */
public final class ManageTrackersFragmentInjector
        implements app.di2.ManageTrackersFragmentInjector {
    // 0 or 1, set by the constructor that was used; both kinds behave alike
    public int kind;

    public ManageTrackersFragmentInjector(ActivityInjectorImpl injector, ManageTrackersFragment instance) {
        kind = 0;
    }

    @Override
    public void inject(ManageTrackersFragment instance) {
        // nothing to inject; the cast still checks the instance's type
        switch (kind) {
            case 0:
                {
                    ManageTrackersFragment target = instance;
                    return;
                }
            default:
                {
                    ManageTrackersFragment target = instance;
                    return;
                }
        }
    }

    /**
     * The marker, like the injector and fragment, is unused; it only tells this constructor apart
     * from the other.
     */
    public ManageTrackersFragmentInjector(ActivityInjectorImpl injector, ManageTrackersFragment instance, SubcomponentMarker marker) {
        kind = 1;
    }
}
