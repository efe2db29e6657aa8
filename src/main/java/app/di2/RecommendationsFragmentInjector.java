package app.di2;

import app.player.recommendations.RecommendationsFragment;

public interface RecommendationsFragmentInjector extends te.b_2<RecommendationsFragment> {
}
