/*
 * create casts its argument to ReplayTvFragment and passes it to createInjector. createInjector
 * null-checks the fragment and chooses the ReplayTvMembersInjector constructor by mode: two
 * arguments for 0, or three with a null marker for 1. mode is set by whichever of this factory's
 * constructors ran.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import app.di2.ReplayTvFragmentInjector;
import marker.ArgsMarker;
import app.playback.bind.ReplayTvFragment;

import java.util.Objects;

/**
 * Maps a ReplayTvFragment to a ReplayTvMembersInjector, passing on this factory's mode.
 */
public final class ReplayTvInjectorFactory implements AndroidInjector.Factory {
  /**
   * Declared Object, but both constructors store an ActivityInjectorImpl, so the cast in
   * createInjector does not fail.
   */
  public final Object component;

  // Records which constructor was used (0 or 1).
  public int mode;

  public ReplayTvInjectorFactory(ActivityInjectorImpl component, SubcomponentMarker module) {
    mode = 0;
    mode = 0;
    this.component = component;
  }

  public ReplayTvInjectorFactory(ActivityInjectorImpl component, SubcomponentMarker module,
      ArgsMarker marker) {
    mode = 1;
    mode = 1;
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object marker) {
    // Both branches cast the same way: other types throw ClassCastException, while null goes on to
    // requireNonNull in createInjector.
    switch (mode) {
    case 0: {
        ReplayTvFragment fragment = (ReplayTvFragment) marker;
        return this.createInjector(fragment);
    }
    default: {
        ReplayTvFragment fragment = (ReplayTvFragment) marker;
        return this.createInjector(fragment);
    }
    }
  }

  /**
   * Public, so a caller with a typed ReplayTvFragment can call it directly and skip the cast in
   * create.
   */
  public ReplayTvFragmentInjector createInjector(ReplayTvFragment marker) {
    switch (mode) {
    case 0: {
        Objects.requireNonNull(marker);
        return new ReplayTvMembersInjector((ActivityInjectorImpl) this.component, marker);
    }
    default: {
        Objects.requireNonNull(marker);
        return new ReplayTvMembersInjector((ActivityInjectorImpl) this.component, marker, null);
    }
    }
  }
}
