/*
 * Declares the Dagger AndroidInjector used to inject dependencies into TvGuideParentFragment.
 */
package app.di2;

import dt.ote.poc.presentation.view.tvguide.fragments.TvGuideParentFragment;
import dagger.android.AndroidInjector;

public interface TvGuideParentFragmentInjector extends AndroidInjector<TvGuideParentFragment> { }
