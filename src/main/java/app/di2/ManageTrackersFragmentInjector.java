package app.di2;

import app.provider.Injector;
import dt.ote.poc.presentation.settings.trackers.ManageTrackersFragment;

/**
 * Injector binding for ManageTrackersFragment; it declares no members of its own.
 */
public interface ManageTrackersFragmentInjector extends Injector<ManageTrackersFragment> {
}
