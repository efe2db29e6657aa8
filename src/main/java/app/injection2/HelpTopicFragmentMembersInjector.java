/*
 * Satisfies HelpTopicFragmentInjector with no effect. The constructor discards the component and
 * the fragment, and inject sets no field on the fragment it receives.
 */
package app.injection2;

import app.di2.HelpTopicFragmentInjector;
import dt.ote.poc.presentation.settings.HelpTopicFragment;

public final class HelpTopicFragmentMembersInjector implements HelpTopicFragmentInjector {
  public HelpTopicFragmentMembersInjector(ActivityInjectorImpl component,
      HelpTopicFragment fragment) {
  }

  // Nothing to inject; only the type is checked
  @Override
  public void inject(HelpTopicFragment object) {
    HelpTopicFragment helpTopicFragment = object;
  }
}
