/*
 * Turns an incoming EpisodesFragment into a ReceiverMembersInjector bound to the activity-level
 * component. create only casts the input and hands it to createPresenter. createPresenter checks
 * for null and picks the constructor by state: 0 uses the two-argument form, and any other value
 * uses the form with a trailing null.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import app.di2.EpisodesFragmentInjector;
import app.episodes.EpisodesFragment;
import marker.SubcomponentMarker;

import java.util.Objects;

public final class CatalogPresenter implements AndroidInjector.Factory {
  // 0 or 1 depending on the constructor used; both variants build the same injector
  public int state = 0b0;

  public final Object component;

  public CatalogPresenter(ActivityInjectorImpl component, ComponentProvider provider) {
    this.state = 0b0;
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object input) {
    // State 0 falls to default, and both arms make the same call. So whichever constructor was
    // used, the cast to EpisodesFragment throws ClassCastException for any other type.
    switch (state) {
      default: return createPresenter(((EpisodesFragment) input));
      case 1: return createPresenter(((EpisodesFragment) input));
    }
  }

  public EpisodesFragmentInjector createPresenter(EpisodesFragment fragment) {
    switch (state) {
      case 0: {
        Objects.requireNonNull(fragment);
        return new ReceiverMembersInjector(((ActivityInjectorImpl) component), fragment);
      }
      
      default: {
        Objects.requireNonNull(fragment);
        return new ReceiverMembersInjector(((ActivityInjectorImpl) component), fragment, null);
      }
    }
  }

  public CatalogPresenter(ActivityInjectorImpl component, ComponentProvider provider,
      SubcomponentMarker marker) {
    this.state = 0b1;
    this.component = component;
  }
}
