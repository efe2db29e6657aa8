package app.di2;

import app.tvguide.TvGuideRibbonsFragment;
import app.provider.b_2;

/**
 * Binds app.tvguide.TvGuideRibbonsFragment, a separate type from TvGuideListFragment.
 */
public interface TvGuideRibbonsFragmentInjector extends b_2<TvGuideRibbonsFragment> { }
