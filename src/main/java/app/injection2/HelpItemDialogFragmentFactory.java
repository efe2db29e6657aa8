/*
 * Dagger Android factory that casts its argument to HelpItemWebDialogFragment, rejects null, and
 * returns a HelpItemWebDialogMembersInjector bound to the activity component. The module marker is
 * ignored.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import account.ui.HelpItemWebDialogFragment;

import java.util.Objects;

public final class HelpItemDialogFragmentFactory implements AndroidInjector.Factory {
  public final ActivityInjectorImpl component;
  public HelpItemDialogFragmentFactory(ActivityInjectorImpl component, SubcomponentMarker module) {
    this.component = component;
  }
  @Override
  public AndroidInjector create(Object t) {
    Objects.requireNonNull((HelpItemWebDialogFragment) t);
    return new HelpItemWebDialogMembersInjector(component, (HelpItemWebDialogFragment) t);
  }
}
