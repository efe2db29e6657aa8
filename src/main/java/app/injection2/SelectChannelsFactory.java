package app.injection2;

import app.provider.Injector;
import app.provider.Mapper;
import dt.ote.poc.presentation.settings.createprofile.SelectChannelsFragment;

import java.util.Objects;

/**
 * Maps a SelectChannelsFragment to a SelectChannelsMembersInjector2.
 */
public final class SelectChannelsFactory implements Mapper {
  public final ActivityInjectorImpl component;

  public SelectChannelsFactory(ActivityInjectorImpl component, ProviderModule module) {
    this.component = component;
  }

  /**
   * ClassCastException for a wrong type. NullPointerException at requireNonNull for a null
   * fragment.
   */
  @Override
  public Injector map(Object object) {
    SelectChannelsFragment fragment = (SelectChannelsFragment) object;
    Objects.requireNonNull(fragment);
    return new SelectChannelsMembersInjector2(this.component, fragment);
  }
}
