/*
 * Produces a HelpItemWebDialogMembersInjector for a HelpItemWebDialogFragment. It picks that
 * injector's two- or three-argument constructor from this factory's variant. The injector sets no
 * fields, so this factory's real effect is the type check and null check on the fragment.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import account.ui.HelpItemWebDialogFragment;
import app.di2.HelpItemWebDialogFragmentInjector;
import marker.ArgsMarker;

import java.util.Objects;

public final class HelpItemWebDialogInjectorFactory implements AndroidInjector.Factory {
  // 0 or 1, set by the constructor that was used
  public int variant;
  /**
   * Held as Object, but it is only assigned from an ActivityInjectorImpl parameter, so the casts
   * in create succeed.
   */
  public final Object component;

  public HelpItemWebDialogInjectorFactory(ActivityInjectorImpl component, SubcomponentMarker host) {
    this.variant = 0;
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    switch (variant) {
      case 0:
        return create((HelpItemWebDialogFragment) instance);
      default:
        return create((HelpItemWebDialogFragment) instance);
    }
  }

  public HelpItemWebDialogFragmentInjector create(HelpItemWebDialogFragment fragment) {
    switch (variant) {
      case 0: {
        Objects.requireNonNull(fragment);
        return new HelpItemWebDialogMembersInjector((ActivityInjectorImpl) component, fragment);
      }
      default: {
        Objects.requireNonNull(fragment);
        // The injector discards component, fragment and the null marker and keeps only the variant
        // that this overload sets.
        return new HelpItemWebDialogMembersInjector((ActivityInjectorImpl) component, fragment, null);
      }
    }
  }

  public HelpItemWebDialogInjectorFactory(ActivityInjectorImpl component, SubcomponentMarker host,
      ArgsMarker marker) {
    this.variant = 1;
    this.component = component;
  }
}
