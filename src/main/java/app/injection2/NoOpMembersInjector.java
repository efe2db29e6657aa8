package app.injection2;

import dagger.android.AndroidInjector;

import account.ui.HelpItemDialogFragment;
import app.di2.HelpItemDialogFragmentInjector;
import marker.ArgsMarker;

/**
 * AndroidInjector for a fragment with no injected fields. Neither constructor keeps its arguments, and
 * both variants behave alike.
 */
public final class NoOpMembersInjector implements HelpItemDialogFragmentInjector {
  // 0 or 1, set by the constructor that was used
  public int variant;

  public NoOpMembersInjector(ActivityInjectorImpl component, HelpItemDialogFragment fragment) {
    this.variant = 0;
  }

  // Nothing to inject; the cast only checks the type
  @Override
  public void inject(HelpItemDialogFragment instance) {
    switch (variant) {
      case 0: {
        // A null instance passes the cast and returns quietly. Any other type throws
        // ClassCastException.
        HelpItemDialogFragment target = instance;
        return;
      }
      default: {
        HelpItemDialogFragment target = instance;
        return;
      }
    }
  }

  public NoOpMembersInjector(ActivityInjectorImpl component, HelpItemDialogFragment fragment,
      ArgsMarker marker) {
    this.variant = 1;
  }
}
