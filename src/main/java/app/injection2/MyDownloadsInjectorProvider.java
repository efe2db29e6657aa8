/*
 * AndroidInjector.Factory that wraps a MyDownloadsFragment in a MyDownloadsFieldInjector sharing
 * this provider's activity component. The host marker is not kept.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.downloads.MyDownloadsFragment;

import java.util.Objects;

public final class MyDownloadsInjectorProvider implements AndroidInjector.Factory {
  public final ActivityInjectorImpl component;

  public MyDownloadsInjectorProvider(ActivityInjectorImpl component, SubcomponentMarker host) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // Non-MyDownloadsFragment input throws ClassCastException, and null fails requireNonNull
    // instead.
    MyDownloadsFragment fragment = (MyDownloadsFragment) instance;
    Objects.requireNonNull(fragment);
    return new MyDownloadsFieldInjector(component, fragment);
  }
}
