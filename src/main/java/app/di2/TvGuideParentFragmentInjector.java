package app.di2;

import dt.ote.poc.presentation.view.tvguide.fragments.TvGuideParentFragment;
import app.provider.b_2;

/**
 * Binds TvGuideParentFragment from presentation.view.tvguide.fragments, not from app.tvguide.
 */
public interface TvGuideParentFragmentInjector extends b_2<TvGuideParentFragment> { }
