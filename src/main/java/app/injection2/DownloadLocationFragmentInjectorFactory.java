/*
 * Builds a DownloadLocationMembersInjector for each DownloadLocationFragment passed to create,
 * using the ActivityInjectorImpl given at construction. mode records which constructor made the
 * factory, and createMembersInjector mirrors it. Mode 0 uses the injector's two-argument
 * constructor; mode 1 uses the three-argument one with a null marker. The component is stored as
 * Object and cast back at each creation.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import marker.ArgsMarker;
import app.di2.DownloadLocationFragmentInjector;
import dt.ote.poc.presentation.settings.storage.DownloadLocationFragment;

import java.util.Objects;

public final class DownloadLocationFragmentInjectorFactory implements AndroidInjector.Factory {
  // 0 when built by the two-argument constructor, 1 when built with an ArgsMarker
  public int mode;
  public final Object component;

  public DownloadLocationFragmentInjectorFactory(ActivityInjectorImpl component,
      SubcomponentMarker providerModule) {
    this.mode = 0;
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object $$object) {
    // null survives the cast and is caught by requireNonNull below; a wrong type throws
    // ClassCastException here.
    return createMembersInjector((DownloadLocationFragment) $$object);
  }

  public DownloadLocationFragmentInjector createMembersInjector(DownloadLocationFragment fragment) {
    Objects.requireNonNull(fragment);
    // Any mode other than 0, not just 1, selects the three-argument constructor.
    switch (mode) {
      case 0:
        return new DownloadLocationMembersInjector((ActivityInjectorImpl) component, fragment);
      default:
        return new DownloadLocationMembersInjector((ActivityInjectorImpl) component, fragment,
            null);
    }
  }

  public DownloadLocationFragmentInjectorFactory(ActivityInjectorImpl component,
      SubcomponentMarker providerModule, ArgsMarker marker) {
    this.mode = 1;
    this.component = component;
  }
}
