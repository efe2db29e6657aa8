package app.injection2;

import dagger.android.AndroidInjector;

import account.ui.HelpItemWebDialogFragment;
import app.di2.HelpItemWebDialogFragmentInjector;
import marker.ArgsMarker;

/**
 * AndroidInjector for a fragment with no injected fields. Neither constructor keeps its arguments, and
 * both variants behave alike.
 */
public final class HelpItemWebDialogMembersInjector implements HelpItemWebDialogFragmentInjector {
  // 0 or 1, set by the constructor that was used
  public int variant;

  public HelpItemWebDialogMembersInjector(ActivityInjectorImpl component, HelpItemWebDialogFragment fragment) {
    this.variant = 0;
  }

  // Nothing to inject; the cast only checks the type
  @Override
  public void inject(HelpItemWebDialogFragment instance) {
    switch (variant) {
      case 0: {
        // A null instance passes the cast and returns quietly. Any other type throws
        // ClassCastException.
        HelpItemWebDialogFragment target = instance;
        return;
      }
      default: {
        HelpItemWebDialogFragment target = instance;
        return;
      }
    }
  }

  public HelpItemWebDialogMembersInjector(ActivityInjectorImpl component, HelpItemWebDialogFragment fragment,
      ArgsMarker marker) {
    this.variant = 1;
  }
}
