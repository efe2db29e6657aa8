package app.di2;

import dagger.android.AndroidInjector;

import player.channels.PlayerChannelsFragment;

/**
 * Declares no members; its type argument binds AndroidInjector to PlayerChannelsFragment.
 */
public interface PlayerChannelsFragmentInjector extends AndroidInjector<PlayerChannelsFragment> {
}
