/*
 * Sets a TV guide list fragment's viewModelFactory from the parent component's jsonMapperProvider.
 * Mode 0 runs the statements inline in inject. Any other mode calls injectTvGuideListFragment,
 * which runs the same two statements and returns the fragment, so both modes leave the fragment
 * alike.
 */
package app.injection2;

import app.di2.TvGuideListFragmentInjector;
import marker.ArgsMarker;
import app.tvguide.TvGuideListFragment;

public final class ViewMembersInjector implements TvGuideListFragmentInjector {
  // 0 when built by the two-argument constructor, 1 when built by the marker constructor
  public int mode;
  /**
   * Typed as Object but always assigned from an ActivityInjectorImpl parameter, so each cast below
   * succeeds.
   */
  public final Object component;

  /**
   * The fragment argument is not stored; only the component is kept.
   */
  public ViewMembersInjector(ActivityInjectorImpl component, TvGuideListFragment tvGuideListFragment) {
    this.mode = 0;
    this.component = component;
  }


  /**
   * A null fragment throws NullPointerException at the first field write.
   */
  public void inject(TvGuideListFragment tvguide_fragmenttvguidelist) {
    switch (mode) {
      case 0:
        tvguide_fragmenttvguidelist.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
        ((ActivityInjectorImpl) component).parentComponent.mainPresenterProvider.get();
        return;
      default:
        injectTvGuideListFragment(tvguide_fragmenttvguidelist);
        return;
    }
  }

  /**
   * Returns the fragment it received once viewModelFactory is set.
   */
  public final TvGuideListFragment injectTvGuideListFragment(TvGuideListFragment tvguide_fragmenttvguidelist) {
    tvguide_fragmenttvguidelist.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
    ((ActivityInjectorImpl) component).parentComponent.mainPresenterProvider.get();
    return tvguide_fragmenttvguidelist;
  }

  /**
   * Takes the same inputs as the first constructor; the marker is not kept, and the factory passes
   * null for it.
   */
  public ViewMembersInjector(ActivityInjectorImpl component, TvGuideListFragment tvGuideListFragment,
      ArgsMarker argsMarker) {
    this.mode = 1;
    this.component = component;
  }
}
