package app.di2;

import app.provider.Injector;
import dt.ote.poc.presentation.settings.createprofile.ChangeOrderFragment;

/**
 * Injector binding for ChangeOrderFragment; it declares no members of its own.
 */
public interface ChangeOrderFragmentInjector extends Injector<ChangeOrderFragment> {
}
