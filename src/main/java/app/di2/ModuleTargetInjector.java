package app.di2;

import app.provider.Injector;
import app.tvguide.ChannelLogosFragment;

/**
 * Injector binding for ChannelLogosFragment; it declares no members of its own.
 */
public interface ModuleTargetInjector extends Injector<ChannelLogosFragment> {
}
