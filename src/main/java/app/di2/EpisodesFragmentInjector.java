package app.di2;

import app.episodes.EpisodesFragment;

/**
 * Declares no members; its type argument binds te.b_2 to EpisodesFragment.
 */
public interface EpisodesFragmentInjector extends te.b_2<EpisodesFragment> {
}
