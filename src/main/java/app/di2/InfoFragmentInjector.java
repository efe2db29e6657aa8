package app.di2;

import player.ui.InfoFragment;

/**
 * Declares no members; its type argument binds te.b_2 to InfoFragment.
 */
public interface InfoFragmentInjector extends te.b_2<InfoFragment> {
}
