package app.injection2;

import account.ui.HelpItemDialogFragment;
import app.di2.HelpItemDialogFragmentInjector;

/**
 * Holds no state, since both constructor arguments are ignored.
 */
public final class NoOpFieldInjector implements HelpItemDialogFragmentInjector {
  public NoOpFieldInjector(ActivityInjectorImpl component,
      HelpItemDialogFragment fragment) {}

  // Nothing to inject; the cast only checks the type
  @Override
  public void inject(HelpItemDialogFragment instance) {
    // A null instance passes without error.
    HelpItemDialogFragment target = instance;
  }
}
