package app.di2;

import app.firsttimelogin.MyInterestsFragment;
import app.provider.Injector;

/**
 * Utility interface for injecting members to the {@link MyInterestsFragment}.
 */
public interface MyInterestsFragmentMembersInjector extends Injector<MyInterestsFragment> {

}
