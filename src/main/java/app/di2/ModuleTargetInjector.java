package app.di2;

import dagger.android.AndroidInjector;

import app.tvguide.ChannelLogosFragment;

/**
 * AndroidInjector binding for ChannelLogosFragment; it declares no members of its own.
 */
public interface ModuleTargetInjector extends AndroidInjector<ChannelLogosFragment> {
}
