package app.di2;

import dagger.android.AndroidInjector;

import app.episodes.EpisodesFragment;

/**
 * Declares no members; its type argument binds AndroidInjector to EpisodesFragment.
 */
public interface EpisodesFragmentInjector extends AndroidInjector<EpisodesFragment> {
}
