package app.injection2;

import dt.ote.poc.presentation.settings.storage.DownloadLocationFragment;
import java.util.Objects;

public final class DownloadLocationFactory implements te.a_2 {
    public final ActivityInjectorImpl component;
    public DownloadLocationFactory(ActivityInjectorImpl parentComponent, ProviderModule module) {
        this.component = parentComponent;

    }


    @Override
    public te.b_2 a(Object entity)
    {
        // The cast comes before the null check: a wrong type throws ClassCastException, and null
        // throws NullPointerException.
        DownloadLocationFragment fragment = (DownloadLocationFragment)entity;
        Objects.requireNonNull(fragment);
        return new DownloadLocationMembersInjector2(component, fragment);
    }
}
