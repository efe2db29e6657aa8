/*
 * Turns an incoming ChooseAvatarFragment into a ChooseAvatarMembersInjector bound to the activity
 * component. create casts the input to ChooseAvatarFragment and passes it on. createPresenter
 * rejects null with NullPointerException and picks the injector constructor from state, which only
 * the constructors set.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import app.di2.ChooseAvatarFragmentInjector;
import marker.SubcomponentMarker;
import dt.ote.poc.presentation.settings.createprofile.ChooseAvatarFragment;

import java.util.Objects;

public final class ChooseAvatarPresenterFactory implements AndroidInjector.Factory {
  // 0 or 1 depending on the constructor used; both variants build the same injector
  public int state = 0b0;

  public final Object component;

  public ChooseAvatarPresenterFactory(ActivityInjectorImpl component, ComponentProvider provider) {
    this.state = 0b0;
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object input) {
    switch (state) {
      default: return createPresenter(((ChooseAvatarFragment) input));
      case 1: return createPresenter(((ChooseAvatarFragment) input));
    }
  }

  public ChooseAvatarFragmentInjector createPresenter(ChooseAvatarFragment fragment) {
    // State 0 builds the two-argument injector; state 1, or any other value later written to the
    // public field, builds the one with a trailing null.
    switch (state) {
      case 0: {
        Objects.requireNonNull(fragment);
        return new ChooseAvatarMembersInjector(((ActivityInjectorImpl) component), fragment);
      }

      default: {
        Objects.requireNonNull(fragment);
        return new ChooseAvatarMembersInjector(((ActivityInjectorImpl) component), fragment, null);
      }
    }
  }

  public ChooseAvatarPresenterFactory(ActivityInjectorImpl component, ComponentProvider provider,
      SubcomponentMarker marker) {
    this.state = 0b1;
    this.component = component;
  }
}
