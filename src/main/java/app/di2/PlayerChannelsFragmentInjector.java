package app.di2;

import player.channels.PlayerChannelsFragment;

/**
 * Declares no members; its type argument binds te.b_2 to PlayerChannelsFragment.
 */
public interface PlayerChannelsFragmentInjector extends te.b_2<PlayerChannelsFragment> {
}
