/*
 * Builds a DownloadedEpisodesMembersInjector for a DownloadedEpisodesFragment and passes its own
 * mode on. Built with two arguments, it sets caseIndex 0 and uses the two-argument injector
 * constructor; built with three, it sets 1 and uses the three-argument one. RepositoryProvider
 * index 6 reaches the three-argument form and ServiceProvider2 index 6 the two-argument form.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import marker.SubcomponentMarker;
import app.di2.DownloadedEpisodesFragmentInjector;
import dt.ote.poc.presentation.view.downloads.DownloadedEpisodesFragment;

import java.util.Objects;

public final class DownloadedEpisodesInjectorFactory implements AndroidInjector.Factory {

    // 0 or 1, depending on which constructor was used.
    public int caseIndex;
    /**
     * Only ever an ActivityInjectorImpl, as both constructors store that argument; createInjector
     * casts it back.
     */
    public final Object component;

    public DownloadedEpisodesFragmentInjector createInjector(DownloadedEpisodesFragment downloadedEpisodesFragment) {
        // Each branch rejects null before construction, so a null fragment yields
        // NullPointerException and no injector.
        switch (this.caseIndex) {
            case 0: {
                Objects.requireNonNull(downloadedEpisodesFragment);
                return new DownloadedEpisodesMembersInjector((ActivityInjectorImpl) this.component, downloadedEpisodesFragment);
            }
            default: {
                Objects.requireNonNull(downloadedEpisodesFragment);
                return new DownloadedEpisodesMembersInjector((ActivityInjectorImpl) this.component, downloadedEpisodesFragment, null);
            }
        }
    }

    @Override
    public AndroidInjector create(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return createInjector((DownloadedEpisodesFragment) obj);
            default:
                return createInjector((DownloadedEpisodesFragment) obj);
        }
    }

    public DownloadedEpisodesInjectorFactory(ActivityInjectorImpl activityInjectorImpl, ComponentProvider componentProvider) {
        this.caseIndex = 0;
        this.caseIndex = 0;
        this.component = activityInjectorImpl;
    }

    public DownloadedEpisodesInjectorFactory(ActivityInjectorImpl activityInjectorImpl, ComponentProvider componentProvider, SubcomponentMarker subcomponentMarker) {
        this.caseIndex = 1;
        this.caseIndex = 1;
        this.component = activityInjectorImpl;
    }
}
