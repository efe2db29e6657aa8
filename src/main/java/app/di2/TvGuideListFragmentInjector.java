package app.di2;

import app.tvguide.TvGuideListFragment;
import app.provider.b_2;

/**
 * Binds app.tvguide.TvGuideListFragment, a separate type from TvGuideParentFragment.
 */
public interface TvGuideListFragmentInjector extends b_2<TvGuideListFragment> { }
