package app.di2;

import app.provider.Injector;
import dt.ote.poc.presentation.view.login.selectsubscriber.SelectSubscriberFragment;

/**
 * Injector binding for SelectSubscriberFragment; it declares no members of its own.
 */
public interface SelectSubscriberFragmentInjector extends Injector<SelectSubscriberFragment> {
}
