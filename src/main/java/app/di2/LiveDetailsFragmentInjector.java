package app.di2;

import app.provider.Injector;
import dt.ote.poc.presentation.view.landing.live.LiveDetailsFragmentNew;

/**
 * Injector binding for LiveDetailsFragmentNew; it declares no members of its own.
 */
public interface LiveDetailsFragmentInjector extends Injector<LiveDetailsFragmentNew> {
}
