package app.di2;

import app.firsttimelogin.WelcomeFragment;

/**
 * Declares no members; its type argument binds te.b_2 to WelcomeFragment.
 */
public interface WelcomeFragmentInjector extends te.b_2<WelcomeFragment> {
}
