/*
 * Fills a ReplayTvFragment's viewModelFactory from jsonMapperProvider on the stored activity
 * component's parent. The fragment passed to the constructor is not kept; only the one given to
 * inject is filled.
 */
package app.injection2;

import app.di2.ReplayTvFragmentInjector;
import app.playback.bind.ReplayTvFragment;

public final class SharedStateMembersInjector implements ReplayTvFragmentInjector {
  public final ActivityInjectorImpl component;

  public SharedStateMembersInjector(ActivityInjectorImpl component, ReplayTvFragment ext) {
    this.component = component;
  }

  @Override
  public void inject(ReplayTvFragment instance) {
    ReplayTvFragment ext = instance;
    ext.viewModelFactory = component.parentComponent.jsonMapperProvider.get();
  }
}
