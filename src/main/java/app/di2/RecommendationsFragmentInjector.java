/*
 * Declares no members; its type argument binds AndroidInjector to RecommendationsFragment.
 */
package app.di2;

import dagger.android.AndroidInjector;

import app.player.recommendations.RecommendationsFragment;

public interface RecommendationsFragmentInjector extends AndroidInjector<RecommendationsFragment> {
}
