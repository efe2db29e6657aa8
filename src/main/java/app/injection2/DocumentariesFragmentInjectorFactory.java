/*
 * Builds a DocumentariesFragmentMembersInjector for each fragment passed to create, bound to the
 * ActivityInjectorImpl given at construction. The constructor used is recorded in mode, and
 * createMembersInjector repeats that choice. A mode-0 factory builds injectors with the
 * two-argument constructor, and a mode-1 factory uses the three-argument one with a null marker.
 * The component is held as Object and cast back to ActivityInjectorImpl at each creation.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import marker.ArgsMarker;
import app.di2.DocumentariesFragmentInjector;
import dt.ote.poc.presentation.view.landing.documentaries.DocumentariesFragment;

import java.util.Objects;

public final class DocumentariesFragmentInjectorFactory implements AndroidInjector.Factory {
  // 0 when built by the two-argument constructor, 1 when built with an ArgsMarker
  public int mode;
  public final Object component;

  public DocumentariesFragmentInjectorFactory(ActivityInjectorImpl component,
      SubcomponentMarker providerModule) {
    this.mode = 0;
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object $$object) {
    // A null argument passes the cast and is then rejected by requireNonNull; an object of another
    // type fails here with ClassCastException.
    return createMembersInjector((DocumentariesFragment) $$object);
  }

  public DocumentariesFragmentInjector createMembersInjector(DocumentariesFragment fragment) {
    Objects.requireNonNull(fragment);
    // Only 0 is matched explicitly, so 1 and any other value take the three-argument path.
    switch (mode) {
      case 0:
        return new DocumentariesFragmentMembersInjector((ActivityInjectorImpl) component, fragment);
      default:
        return new DocumentariesFragmentMembersInjector((ActivityInjectorImpl) component, fragment,
            null);
    }
  }

  public DocumentariesFragmentInjectorFactory(ActivityInjectorImpl component,
      SubcomponentMarker providerModule, ArgsMarker marker) {
    this.mode = 1;
    this.component = component;
  }
}
