/*
 * Satisfies TermsDialogFragmentInjector without changing anything. The constructor ignores both
 * its arguments and keeps no state, so instances behave the same whatever they were built from.
 */
package app.injection2;

import app.di2.TermsDialogFragmentInjector;
import app.settings.TermsDialogFragment;

public final class EmptyMembersInjector implements TermsDialogFragmentInjector
{
  // Nothing to inject; only the type is checked
  @Override
  public void inject(TermsDialogFragment object)
  {
    TermsDialogFragment termsDialogFragment = object;
  }

  public EmptyMembersInjector(ActivityInjectorImpl component, TermsDialogFragment fragment)
  {

  }
}
