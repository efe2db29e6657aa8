/*
 * Sets the factory field of a SwitchFragment from the jsonMapperProvider of the activity
 * component's parentComponent. SwitchInjectorProvider creates one per fragment.
 */
package app.injection2;

import app.di2.SwitchFragmentInjector;
import dt.ote.poc.presentation.settings.mytvsettings.SwitchFragment;

public final class SwitchFieldInjector implements SwitchFragmentInjector {
  public final ActivityInjectorImpl component;

  public SwitchFieldInjector(ActivityInjectorImpl component, SwitchFragment fragment) {
    this.component = component;
  }

  @Override
  public void inject(SwitchFragment instance) {
    SwitchFragment target = instance;
    target.factory = component.parentComponent.jsonMapperProvider.get();
  }
}
