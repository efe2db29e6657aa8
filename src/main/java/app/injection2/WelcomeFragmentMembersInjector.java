/*
 * Injector for WelcomeFragment that sets nothing. Both constructors ignore their arguments and
 * inject leaves the fragment as it is.
 */
package app.injection2;

import app.di2.WelcomeFragmentInjector;
import app.firsttimelogin.WelcomeFragment;

public final class WelcomeFragmentMembersInjector implements WelcomeFragmentInjector {
  public WelcomeFragmentMembersInjector(ActivityInjectorImpl component, WelcomeFragment instance) {
  }
  /** The marker is not kept (WelcomeInjectorFactory's variant 1). */
  public WelcomeFragmentMembersInjector(ActivityInjectorImpl component, WelcomeFragment instance, marker.ArgsMarker marker) {
  }
  /**
   * The body is empty, so a WelcomeFragment injected through this path receives no fields from the
   * component.
   */
  @Override
  public void inject(WelcomeFragment instance) {
  }
}
