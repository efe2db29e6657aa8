package app.di2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.channels.ChannelsFragment;

/**
 * AndroidInjector binding for ChannelsFragment; it declares no members of its own.
 */
public interface ChannelsFragmentInjector extends AndroidInjector<ChannelsFragment> {
}
