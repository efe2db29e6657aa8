/*
 * Serves as a DownloadLocationFragmentInjector whose two constructors differ only in the mode they
 * record: 0 for the two-argument form and 1 for the ArgsMarker form. Neither constructor keeps the
 * component or the fragment it receives, so inject has no providers to draw from.
 */
package app.injection2;

import app.di2.DownloadLocationFragmentInjector;
import dt.ote.poc.presentation.settings.storage.DownloadLocationFragment;
import marker.ArgsMarker;

public final class DownloadLocationMembersInjector implements DownloadLocationFragmentInjector {
    public int mode;

    public DownloadLocationMembersInjector(ActivityInjectorImpl parentComponent, DownloadLocationFragment fragment)
    {
        this.mode = 0;
    }

    @Override
    public void inject(DownloadLocationFragment entity)
    {
        // Nothing to inject; only the type is checked.
        DownloadLocationFragment fr = entity;
    }

    public DownloadLocationMembersInjector(ActivityInjectorImpl parentComponent, DownloadLocationFragment fragment, ArgsMarker marker)
    {
        this.mode = 1;
    }
}
