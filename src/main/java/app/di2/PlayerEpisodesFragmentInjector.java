/*
 * Dagger AndroidInjector contract that injects the members of a PlayerEpisodesFragment instance.
 */
package app.di2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.player.exoplayer.topfragments.episodes.PlayerEpisodesFragment;

public interface PlayerEpisodesFragmentInjector extends AndroidInjector<PlayerEpisodesFragment> {
}
