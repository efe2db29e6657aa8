package app.di2;

import app.provider.Injector;
import dt.ote.poc.presentation.view.channels.ChannelsFragment;

/**
 * Injector binding for ChannelsFragment; it declares no members of its own.
 */
public interface ChannelsFragmentInjector extends Injector<ChannelsFragment> {
}
