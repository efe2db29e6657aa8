package app.di2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.landing.series.SeriesFragment;

/**
 * AndroidInjector binding for SeriesFragment; it declares no members of its own.
 */
public interface SeriesFragmentInjector extends AndroidInjector<SeriesFragment> {
}
