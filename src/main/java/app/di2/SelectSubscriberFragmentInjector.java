package app.di2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.login.selectsubscriber.SelectSubscriberFragment;

/**
 * AndroidInjector binding for SelectSubscriberFragment; it declares no members of its own.
 */
public interface SelectSubscriberFragmentInjector extends AndroidInjector<SelectSubscriberFragment> {
}
