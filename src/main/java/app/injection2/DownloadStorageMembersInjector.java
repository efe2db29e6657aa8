/*
 * Implements DownloadStorageFragmentInjector with an inject that leaves the fragment untouched in
 * both modes. The two constructors differ only in the caseIndex they set, 0 or 1, and keep neither
 * the component nor the fragment.
 */
package app.injection2;

import marker.SubcomponentMarker;
import app.di2.DownloadStorageFragmentInjector;
import dt.ote.poc.presentation.settings.storage.DownloadStorageFragment;

public final class DownloadStorageMembersInjector implements DownloadStorageFragmentInjector {

    // 0 or 1, depending on which constructor was used.
    public int caseIndex;

    @Override
    public void inject(DownloadStorageFragment obj) {
        // Both branches just return, so caseIndex makes no observable difference and a null
        // argument is accepted without error.
        switch (this.caseIndex) {
            case 0: {
                DownloadStorageFragment downloadStorageFragment = obj;
                return;
            }
            default: {
                DownloadStorageFragment downloadStorageFragment = obj;
                return;
            }
        }
    }

    public DownloadStorageMembersInjector(ActivityInjectorImpl activityInjectorImpl, DownloadStorageFragment downloadStorageFragment) {
        this.caseIndex = 0;
        this.caseIndex = 0;
    }

    public DownloadStorageMembersInjector(ActivityInjectorImpl activityInjectorImpl, DownloadStorageFragment downloadStorageFragment, SubcomponentMarker subcomponentMarker) {
        this.caseIndex = 1;
        this.caseIndex = 1;
    }
}
