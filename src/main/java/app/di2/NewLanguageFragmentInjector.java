package app.di2;

import app.provider.Injector;
import dt.ote.poc.presentation.settings.lang.NewLanguageFragment;

/**
 * Injector binding for NewLanguageFragment; it declares no members of its own.
 */
public interface NewLanguageFragmentInjector extends Injector<NewLanguageFragment> {
}
