/*
 * Satisfies DownloadLocationFragmentInjector for a DownloadLocationFragment: inject returns
 * without reading or writing any field of the fragment, and the constructor keeps no state.
 */
package app.injection2;

import app.di2.DownloadLocationFragmentInjector;
import dt.ote.poc.presentation.settings.storage.DownloadLocationFragment;

public final class DownloadLocationMembersInjector2 implements DownloadLocationFragmentInjector {

    public DownloadLocationMembersInjector2(ActivityInjectorImpl activityInjectorImpl, DownloadLocationFragment downloadLocationFragment) {
    }

    @Override
    public void inject(DownloadLocationFragment obj) {
        DownloadLocationFragment downloadLocationFragment = obj;
    }
}
