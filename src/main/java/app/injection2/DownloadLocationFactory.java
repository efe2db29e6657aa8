/*
 * Casts the Object given to create to DownloadLocationFragment and wraps it in a
 * DownloadLocationMembersInjector2 bound to the stored component. The SubcomponentMarker is
 * dropped, so null is accepted.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.storage.DownloadLocationFragment;
import java.util.Objects;

public final class DownloadLocationFactory implements AndroidInjector.Factory {
    public final ActivityInjectorImpl component;
    public DownloadLocationFactory(ActivityInjectorImpl parentComponent, SubcomponentMarker module) {
        this.component = parentComponent;

    }


    @Override
    public AndroidInjector create(Object entity)
    {
        // Any other type throws ClassCastException here; a null passes the cast and is stopped by
        // requireNonNull.
        DownloadLocationFragment fragment = (DownloadLocationFragment)entity;
        Objects.requireNonNull(fragment);
        return new DownloadLocationMembersInjector2(component, fragment);
    }
}
