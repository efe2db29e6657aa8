package app.injection2;

import app.provider.Injector;
import app.provider.Mapper;
import dt.ote.poc.presentation.view.tvguide.fragments.TvGuideParentFragment;

import java.util.Objects;

/**
 * Maps a TvGuideParentFragment to a TvGuideParentMembersInjector2.
 */
public final class TvGuideParentFactory implements Mapper {
  public final ActivityInjectorImpl component;

  public TvGuideParentFactory(ActivityInjectorImpl component, ProviderModule module) {
    this.component = component;
  }

  /**
   * The cast admits null, so requireNonNull throws NullPointerException for a null fragment before
   * the injector is created.
   */
  @Override
  public Injector map(Object object) {
    TvGuideParentFragment fragment = (TvGuideParentFragment) object;
    Objects.requireNonNull(fragment);
    return new TvGuideParentMembersInjector2(this.component, fragment);
  }
}
