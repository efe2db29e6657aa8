package app.di2;

import app.provider.Injector;
import dt.ote.poc.presentation.settings.adminfirstlogin.CreatePinFragment;

/**
 * Utility interface for injecting members to the {@link CreatePinFragment}.
 */
public interface CreatePinFragmentMembersInjector extends Injector<CreatePinFragment> {

}
