package app.di2;

import dt.ote.poc.presentation.view.landing.ribbon.view.WaterfallFragment;
import app.provider.b_2;

/**
 * The type argument binds this interface to WaterfallFragment only; keep them matched.
 */
public interface WaterfallFragmentInjector extends b_2<WaterfallFragment> { }
