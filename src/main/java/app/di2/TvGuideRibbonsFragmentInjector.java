/*
 * Declares the Dagger AndroidInjector that injects dependencies into TvGuideRibbonsFragment.
 */
package app.di2;

import app.tvguide.TvGuideRibbonsFragment;
import dagger.android.AndroidInjector;

public interface TvGuideRibbonsFragmentInjector extends AndroidInjector<TvGuideRibbonsFragment> { }
