package app.di2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile;

/**
 * Declares no members; its type argument binds AndroidInjector to PlayerFragment.
 */
public interface PlayerFragmentInjector extends AndroidInjector<PlayerFragmentMobile> {
}
