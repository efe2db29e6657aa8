/*
 * Turns a DownloadStorageFragment into a DownloadStorageMembersInjector2 tied to the stored
 * ActivityInjectorImpl.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.storage.DownloadStorageFragment;

import java.util.Objects;

public final class DownloadStorageFactory implements AndroidInjector.Factory {

    public final ActivityInjectorImpl component;

    public DownloadStorageFactory(ActivityInjectorImpl activityInjectorImpl, ComponentProvider componentProvider) {
        this.component = activityInjectorImpl;
    }

    @Override
    public AndroidInjector create(Object obj) {
        // A wrong type throws ClassCastException; null survives the cast and is rejected by
        // requireNonNull with NullPointerException, before any injector exists.
        DownloadStorageFragment downloadStorageFragment = (DownloadStorageFragment) obj;
        Objects.requireNonNull(downloadStorageFragment);
        return new DownloadStorageMembersInjector2(this.component, downloadStorageFragment);
    }
}
