package app.di2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.landing.live.LiveDetailsFragmentNew;

/**
 * AndroidInjector binding for LiveDetailsFragmentNew; it declares no members of its own.
 */
public interface LiveDetailsFragmentInjector extends AndroidInjector<LiveDetailsFragmentNew> {
}
