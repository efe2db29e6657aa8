package app.injection2;

import dagger.android.AndroidInjector;

import app.di2.MyInterestsFragmentMembersInjector;
import app.firsttimelogin.MyInterestsFragment;
import marker.ArgsMarker;

/**
 * AndroidInjector for a fragment with no injected fields. Neither constructor keeps its arguments, and
 * both variants behave alike.
 */
public final class UnitMembersInjector implements MyInterestsFragmentMembersInjector {
  // 0 or 1, set by the constructor that was used
  public int variant;

  public UnitMembersInjector(ActivityInjectorImpl component, MyInterestsFragment fragment) {
    this.variant = 0;
  }

  // Nothing to inject; the cast only checks the type
  @Override
  public void inject(MyInterestsFragment instance) {
    switch (variant) {
      case 0: {
        // A null instance passes the cast and returns quietly. Other types throw
        // ClassCastException.
        MyInterestsFragment target = instance;
        return;
      }
      default: {
        MyInterestsFragment target = instance;
        return;
      }
    }
  }

  public UnitMembersInjector(ActivityInjectorImpl component, MyInterestsFragment fragment,
      ArgsMarker marker) {
    this.variant = 1;
  }
}
