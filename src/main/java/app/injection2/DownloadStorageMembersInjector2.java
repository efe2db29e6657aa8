/*
 * Injector for DownloadStorageFragment that holds no state: the constructor drops both the
 * component and the fragment it is given.
 */
package app.injection2;

import app.di2.DownloadStorageFragmentInjector;
import dt.ote.poc.presentation.settings.storage.DownloadStorageFragment;

public final class DownloadStorageMembersInjector2 implements DownloadStorageFragmentInjector {
	public DownloadStorageMembersInjector2(ActivityInjectorImpl component, DownloadStorageFragment fragment) {}

	// Nothing to inject; only the type is checked.
	@Override
	public void inject(DownloadStorageFragment o) {
		DownloadStorageFragment fragment = o;
	}
}
