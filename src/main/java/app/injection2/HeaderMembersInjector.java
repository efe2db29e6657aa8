package app.injection2;

import dagger.android.AndroidInjector;

import account.ui.HelpItemDialogFragment2;
import app.di2.HelpItemDialogFragment2Injector;
import marker.ArgsMarker;

/**
 * AndroidInjector for a fragment with no injected fields. Neither constructor keeps its arguments, and
 * both variants behave alike.
 */
public final class HeaderMembersInjector implements HelpItemDialogFragment2Injector {
  // 0 or 1, set by the constructor that was used
  public int variant;

  public HeaderMembersInjector(ActivityInjectorImpl component, HelpItemDialogFragment2 fragment) {
    this.variant = 0;
  }

  // Nothing to inject; the cast only checks the type
  @Override
  public void inject(HelpItemDialogFragment2 instance) {
    switch (variant) {
      case 0: {
        // A null instance passes the cast and returns quietly. Any other type throws
        // ClassCastException.
        HelpItemDialogFragment2 target = (HelpItemDialogFragment2) instance;
        return;
      }
      default: {
        HelpItemDialogFragment2 target = (HelpItemDialogFragment2) instance;
        return;
      }
    }
  }

  public HeaderMembersInjector(ActivityInjectorImpl component, HelpItemDialogFragment2 fragment,
      ArgsMarker marker) {
    this.variant = 1;
  }
}
