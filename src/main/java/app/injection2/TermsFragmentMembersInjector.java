/*
 * Sets the terminalParametersController field of a TermsFragment from programRepositoryProvider on
 * the stored component's parent. inject calls injectMembers, which calls injectFields, and only
 * injectFields assigns.
 */
package app.injection2;

import marker.ArgsMarker;
import app.di2.TermsFragmentInjector;
import dt.ote.poc.presentation.settings.TermsFragment;

public final class TermsFragmentMembersInjector implements TermsFragmentInjector {
  // 0 when built by the two-argument constructor, 1 when built with an ArgsMarker
  public int mode;
  public final Object component;

  public TermsFragmentMembersInjector(ActivityInjectorImpl component,
      TermsFragment fragment) {
    this.mode = 0;
    this.component = component;
  }

  @Override
  public void inject(TermsFragment fragment) {
    injectMembers(fragment);
  }

  public void injectMembers(TermsFragment fragment) {
    injectFields(fragment);
  }

  /**
   * Returns the argument after the assignment. The component is cast on every call because the
   * field is declared as Object.
   */
  public final TermsFragment injectFields(TermsFragment fragment) {
    fragment.terminalParametersController =
        ((ActivityInjectorImpl) component).parentComponent.programRepositoryProvider.get();
    return fragment;
  }

  public TermsFragmentMembersInjector(ActivityInjectorImpl component,
      TermsFragment fragment, ArgsMarker marker) {
    this.mode = 1;
    this.component = component;
  }
}
