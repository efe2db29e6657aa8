package app.di2;

import player.ui.PlayerFragment;

/**
 * Declares no members; its type argument binds te.b_2 to PlayerFragment.
 */
public interface PlayerFragmentInjector extends te.b_2<PlayerFragment> {
}
