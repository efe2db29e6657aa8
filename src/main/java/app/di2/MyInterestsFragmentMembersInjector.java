package app.di2;

import dagger.android.AndroidInjector;

import app.firsttimelogin.MyInterestsFragment;

/**
 * Utility interface for injecting members to the {@link MyInterestsFragment}.
 */
public interface MyInterestsFragmentMembersInjector extends AndroidInjector<MyInterestsFragment> {

}
