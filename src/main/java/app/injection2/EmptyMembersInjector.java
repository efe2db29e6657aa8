package app.injection2;

import app.di2.ScreenInjectorF;
import app.settings.TermsDialogFragment;

public final class EmptyMembersInjector implements ScreenInjectorF
{
  // Nothing to inject; only the type is checked
  @Override
  public void a(Object object)
  {
    // A null argument passes the cast and is ignored.
    TermsDialogFragment termsDialogFragment = (TermsDialogFragment) object;
  }

  /**
   * Both constructor arguments are discarded.
   */
  public EmptyMembersInjector(ActivityInjectorImpl component, TermsDialogFragment fragment)
  {

  }
}
