/*
 * Builds a DownloadStorageFragmentInjector for a fragment and picks the injector constructor by
 * the mode this factory was made with. The two-argument constructor sets mode 0, which selects the
 * two-argument DownloadStorageMembersInjector. The ArgsMarker constructor sets mode 1, which
 * passes a null marker to the three-argument one.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import app.di2.DownloadStorageFragmentInjector;
import dt.ote.poc.presentation.settings.storage.DownloadStorageFragment;
import java.util.Objects;
import marker.ArgsMarker;

public final class DownloadStorageInjectorFactory implements AndroidInjector.Factory {
    public int mode;
    /**
     * Declared as Object but only ever set from an ActivityInjectorImpl parameter, so the casts in
     * createInjector succeed.
     */
    public final Object component;
    public DownloadStorageInjectorFactory(ActivityInjectorImpl parentComponent, SubcomponentMarker module) {
        this.mode = 0;
        this.component = parentComponent;

    }
    public DownloadStorageFragmentInjector createInjector(DownloadStorageFragment entity) {
        switch (mode) {
            case 0:
                Objects.requireNonNull(entity);
                return new DownloadStorageMembersInjector((ActivityInjectorImpl)component, entity);
            // Any mode other than 0 ends up here, including the 1 set by the ArgsMarker
            // constructor.
            default:
                Objects.requireNonNull(entity);
                return new DownloadStorageMembersInjector((ActivityInjectorImpl)component, entity, null);
        }
    }

    @Override
    public AndroidInjector create(Object entity)
    {
        // A non-DownloadStorageFragment argument fails at this cast with ClassCastException.
        return this.createInjector((DownloadStorageFragment)entity);
    }

    public DownloadStorageInjectorFactory(ActivityInjectorImpl parentComponent, SubcomponentMarker module, ArgsMarker marker) {
        this.mode = 1;
        this.component = parentComponent;
    }
}
