/*
 * Declares no members; its type argument binds AndroidInjector to HelpTopicFragment.
 */
package app.di2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.HelpTopicFragment;

public interface HelpTopicFragmentInjector extends AndroidInjector<HelpTopicFragment> {
}
