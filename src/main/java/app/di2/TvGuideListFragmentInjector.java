/*
 * Declares the Dagger AndroidInjector that injects dependencies into TvGuideListFragment.
 */
package app.di2;

import app.tvguide.TvGuideListFragment;
import dagger.android.AndroidInjector;

public interface TvGuideListFragmentInjector extends AndroidInjector<TvGuideListFragment> { }
