package app.di2;

import app.provider.Injector;
import dt.ote.poc.presentation.settings.createprofile.ChooseAvatarFragment;

/**
 * Injector binding for ChooseAvatarFragment; it declares no members of its own.
 */
public interface ChooseAvatarFragmentInjector extends Injector<ChooseAvatarFragment> {
}
