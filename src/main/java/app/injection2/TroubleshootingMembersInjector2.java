/*
 * Implements the troubleshooting fragment injector. Its inject method assigns no fields, so
 * calling it leaves the fragment as it was, and the constructor keeps neither argument.
 */
package app.injection2;

import app.di2.TroubleshootingFragmentInjector;
import dt.ote.poc.presentation.settings.troubleshooting.TroubleshootingFragment;

public final class TroubleshootingMembersInjector2 implements TroubleshootingFragmentInjector {

  public TroubleshootingMembersInjector2(ActivityInjectorImpl component,
      TroubleshootingFragment troubleshootingFragment) {
  }

  @Override
  public void inject(TroubleshootingFragment instance) {
    TroubleshootingFragment troubleshootingFragment = instance;
  }
}
