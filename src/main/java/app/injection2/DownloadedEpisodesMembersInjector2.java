/*
 * Injects a downloaded episodes fragment. It reaches the parent component through the activity
 * component and copies one value from controllerProvider into the controller field and one from
 * jsonMapperProvider into the factory field.
 */
package app.injection2;

import app.di2.DownloadedEpisodesFragmentInjector;
import dt.ote.poc.presentation.view.downloads.DownloadedEpisodesFragment;

public final class DownloadedEpisodesMembersInjector2 implements DownloadedEpisodesFragmentInjector {
  public final ActivityInjectorImpl component;

  /**
   * Only the component is kept; the fragment argument is not stored.
   */
  public DownloadedEpisodesMembersInjector2(ActivityInjectorImpl component,
      DownloadedEpisodesFragment downloadedEpisodesFragment) {
    this.component = component;
  }

  @Override
  public void inject(DownloadedEpisodesFragment instance) {
    DownloadedEpisodesFragment downloads_table_fragment = instance;
    // A null instance throws NullPointerException at this first assignment.
    downloads_table_fragment.controller = component.parentComponent.controllerProvider.get();
    downloads_table_fragment.factory = component.parentComponent.jsonMapperProvider.get();
  }
}
