package app.di2;

import app.provider.Injector;
import dt.ote.poc.presentation.view.landing.series.SeriesFragment;

/**
 * Injector binding for SeriesFragment; it declares no members of its own.
 */
public interface SeriesFragmentInjector extends Injector<SeriesFragment> {
}
