package app.di2;

import app.provider.Injector;
import dt.ote.poc.presentation.settings.createprofile.SelectChannelsFragment;

/**
 * Injector binding for SelectChannelsFragment; it declares no members of its own.
 */
public interface SelectChannelsFragmentInjector extends Injector<SelectChannelsFragment> {
}
