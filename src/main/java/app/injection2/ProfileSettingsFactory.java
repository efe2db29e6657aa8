/*
 * Creates a ControllerMembersInjector for a TV guide item dialog, bound to the activity component
 * given at construction.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import itemdetails.TvGuideItemDialog;

import java.util.Objects;

public final class ProfileSettingsFactory implements AndroidInjector.Factory {
  public final ActivityInjectorImpl component;

  public ProfileSettingsFactory(ActivityInjectorImpl component,
      ComponentProvider componentProvider) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object holder) {
    // A holder that is not a TvGuideItemDialog fails this cast. A null holder is caught by
    // requireNonNull on the next line.
    TvGuideItemDialog tvGuideItemDialog = (TvGuideItemDialog) holder;
    Objects.requireNonNull(tvGuideItemDialog);
    return new ControllerMembersInjector(this.component, tvGuideItemDialog);
  }
}
