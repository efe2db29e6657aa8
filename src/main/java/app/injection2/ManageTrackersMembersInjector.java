package app.injection2;

import app.di2.ManageTrackersFragmentInjector;
import dt.ote.poc.presentation.settings.trackers.ManageTrackersFragment;

/**
 * Holds nothing. inject only checks that instance is a ManageTrackersFragment and assigns no
 * field.
 */
public final class ManageTrackersMembersInjector implements ManageTrackersFragmentInjector {
  public ManageTrackersMembersInjector(ActivityInjectorImpl component,
      ManageTrackersFragment ext) {
  }

  @Override
  public void inject(Object instance) {
    ManageTrackersFragment ext = (ManageTrackersFragment) instance;
  }
}
