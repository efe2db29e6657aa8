/*
 * Declares the Dagger AndroidInjector that injects dependencies into WaterfallFragment.
 */
package app.di2;

import dt.ote.poc.presentation.view.landing.ribbon.view.WaterfallFragment;
import dagger.android.AndroidInjector;

public interface WaterfallFragmentInjector extends AndroidInjector<WaterfallFragment> { }
