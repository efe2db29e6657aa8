package app.injection2;

import dt.ote.poc.presentation.settings.trackers.TrackerDetailsFragment;
import java.util.Objects;

public final class TrackerDetailsFactory implements te.a_2 {
    public final ActivityInjectorImpl component;
    public TrackerDetailsFactory(ActivityInjectorImpl parentComponent, ProviderModule module) {
        this.component = parentComponent;

    }


    @Override
    public te.b_2 a(Object entity)
    {
        // The cast comes before the null check: a wrong type throws ClassCastException and null
        // throws NullPointerException, before any injector exists.
        TrackerDetailsFragment fragment = (TrackerDetailsFragment)entity;
        Objects.requireNonNull(fragment);
        return new TrackerDetailsMembersInjector2(component, fragment);
    }
}
