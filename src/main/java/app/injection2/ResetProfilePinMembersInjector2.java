/*
 * Injects a reset profile PIN fragment by setting its factory field from the parent component's
 * jsonMapperProvider, reached through the stored activity component.
 */
package app.injection2;

import app.di2.ResetProfilePinFragmentInjector;
import dt.ote.poc.presentation.settings.resetpin.ResetProfilePinFragment;

public final class ResetProfilePinMembersInjector2 implements ResetProfilePinFragmentInjector {
  public final ActivityInjectorImpl component;

  /**
   * The fragment argument is not kept.
   */
  public ResetProfilePinMembersInjector2(ActivityInjectorImpl component,
      ResetProfilePinFragment resetProfilePinFragment) {
    this.component = component;
  }

  @Override
  public void inject(ResetProfilePinFragment instance) {
    // A null instance throws NullPointerException here.
    instance.factory = component.parentComponent.jsonMapperProvider.get();
  }
}
