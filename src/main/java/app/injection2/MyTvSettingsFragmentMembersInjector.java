/*
 * Assigns the factory field of a MyTvSettingsFragment from the parent component's
 * jsonMapperProvider. It reads through the ActivityInjectorImpl kept at construction; the fragment
 * passed to the constructor is not stored.
 */
package app.injection2;

import app.di2.MyTvSettingsFragmentInjector;
import dt.ote.poc.presentation.settings.mytvsettings.MyTvSettingsFragment;

public final class MyTvSettingsFragmentMembersInjector implements MyTvSettingsFragmentInjector {
  public final ActivityInjectorImpl component;

  public MyTvSettingsFragmentMembersInjector(ActivityInjectorImpl component,
      MyTvSettingsFragment fragment) {
    this.component = component;
  }

  @Override
  public void inject(MyTvSettingsFragment myTvSettingsFragment) {
    // The provider is queried again on every inject call.
    myTvSettingsFragment.factory =
        component.parentComponent.jsonMapperProvider.get();
  }
}
