/*
 * Declares the Dagger AndroidInjector that injects dependencies into NoSubscriberFragment.
 */
package app.di2;

import dt.ote.poc.presentation.view.login.nosubscriber.NoSubscriberFragment;
import dagger.android.AndroidInjector;

public interface NoSubscriberFragmentInjector extends AndroidInjector<NoSubscriberFragment> { }
