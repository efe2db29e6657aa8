package app.di2;

import dagger.android.AndroidInjector;

import player.ui.InfoFragment;

/**
 * Declares no members; its type argument binds AndroidInjector to InfoFragment.
 */
public interface InfoFragmentInjector extends AndroidInjector<InfoFragment> {
}
