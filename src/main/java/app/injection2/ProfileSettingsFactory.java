package app.injection2;

import itemdetails.TvGuideItemDialog;

import java.util.Objects;

/**
 * Builds a ControllerMembersInjector for a TvGuideItemDialog. componentProvider is not kept.
 */
public final class ProfileSettingsFactory implements te.a_2 {
  public final ActivityInjectorImpl component;

  public ProfileSettingsFactory(ActivityInjectorImpl component,
      ComponentProvider componentProvider) {
    this.component = component;
  }

  @Override
  public te.b_2 a(Object holder) {
    TvGuideItemDialog tvGuideItemDialog = (TvGuideItemDialog) holder;
    // A null dialog fails here with NullPointerException.
    Objects.requireNonNull(tvGuideItemDialog);
    return new ControllerMembersInjector(this.component, tvGuideItemDialog);
  }
}
