/*
 * Injects a TvGuideListFragment using the activity component kept from construction. The
 * constructor's fragment argument is not stored, and inject acts only on its own argument.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import app.di2.TvGuideListFragmentInjector;
import app.playback.PlayerController;
import app.tvguide.TvGuideListFragment;

/**
 * AndroidInjector for TvGuideListFragment that sets viewModelFactory from the parent component.
 */
public final class SharedFragmentMembersInjector implements TvGuideListFragmentInjector {
  public final ActivityInjectorImpl component;

  public SharedFragmentMembersInjector(ActivityInjectorImpl component, TvGuideListFragment fragment) {
    this.component = component;
  }

  @Override
  public void inject(TvGuideListFragment object) {
    // jsonMapperProvider.get() is evaluated before the null check on object, so a null fragment
    // throws only after the provider call.
    object.viewModelFactory = this.component.parentComponent.jsonMapperProvider.get();
    PlayerController playerController = this.component.parentComponent.mainPresenterProvider.get();
  }
}
