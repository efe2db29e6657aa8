/*
 * Fills an ExperienceSettingsFragment from the activity component's parent: inject sets factory
 * from jsonMapperProvider and then viewModel from programRepositoryProvider.
 */
package app.injection2;

import app.di2.ExperienceSettingsFragmentInjector;
import dt.ote.poc.presentation.settings.mytvsettings.ExperienceSettingsFragment;

public final class ExperienceSettingsMembersInjector implements ExperienceSettingsFragmentInjector {
  public final ActivityInjectorImpl component;

  /** The marker is not kept (ExperienceSettingsInjectorFactory's mode 1). */
  public ExperienceSettingsMembersInjector(ActivityInjectorImpl component,
      ExperienceSettingsFragment ext, marker.ArgsMarker marker) {
    // Delegating keeps a single place that stores the component; both constructors drop the
    // fragment argument.
    this(component, ext);
  }

  public ExperienceSettingsMembersInjector(ActivityInjectorImpl component,
      ExperienceSettingsFragment ext) {
    this.component = component;
  }

  @Override
  public void inject(ExperienceSettingsFragment instance) {
    ExperienceSettingsFragment ext = instance;
    ext.factory = component.parentComponent.jsonMapperProvider.get();
    ext.viewModel = component.parentComponent.programRepositoryProvider.get();
  }
}
