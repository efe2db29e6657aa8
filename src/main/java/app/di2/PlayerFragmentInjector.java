package app.di2;

import dagger.android.AndroidInjector;

import player.ui.PlayerFragment;

/**
 * Declares no members; its type argument binds AndroidInjector to PlayerFragment.
 */
public interface PlayerFragmentInjector extends AndroidInjector<PlayerFragment> {
}
