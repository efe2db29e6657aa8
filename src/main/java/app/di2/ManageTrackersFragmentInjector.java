package app.di2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.trackers.ManageTrackersFragment;

/**
 * AndroidInjector binding for ManageTrackersFragment; it declares no members of its own.
 */
public interface ManageTrackersFragmentInjector extends AndroidInjector<ManageTrackersFragment> {
}
