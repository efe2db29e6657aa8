/*
 * Injector for ManageTrackersFragment that keeps none of its constructor arguments. inject binds
 * the instance to a local and assigns nothing, so it never touches the fragment and accepts null.
 */
package app.injection2;

import app.di2.ManageTrackersFragmentInjector;
import dt.ote.poc.presentation.settings.trackers.ManageTrackersFragment;

public final class ManageTrackersMembersInjector implements ManageTrackersFragmentInjector {
  public ManageTrackersMembersInjector(ActivityInjectorImpl component,
      ManageTrackersFragment ext) {
  }

  /** The marker is not kept (ManageTrackersInjectorFactory's mode 1). */
  public ManageTrackersMembersInjector(ActivityInjectorImpl component,
      ManageTrackersFragment ext, marker.ArgsMarker marker) {
  }

  @Override
  public void inject(ManageTrackersFragment instance) {
    ManageTrackersFragment ext = instance;
  }
}
