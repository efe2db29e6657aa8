/*
 * Provides one of eight injector factory kinds, chosen by an integer id fixed at construction,
 * each built around the same activity component. get constructs a new factory on every call
 * instead of caching one, and passes null as each factory's second constructor argument.
 */
package app.injection2;

public class SwitchingProvider implements javax.inject.Provider {
  public final ActivityInjectorImpl component;

  /**
   * The component is stored whatever the id, so the id only decides which factory get returns.
   */
  public SwitchingProvider(ActivityInjectorImpl component, int swithchId) {
    this.providerId = swithchId;
    switch (swithchId) {
      case 1: this.component = component; break;
      case 2: this.component = component; break;
      case 3: this.component = component; break;
      case 4: this.component = component; break;
      case 5: this.component = component; break;
      case 6: this.component = component; break;
      case 7: this.component = component; break;
      default: this.component = component; break;
    }
  }
  public final int providerId;
  @Override
  public Object get() {
    // Ids 0 to 6 each map to their own factory. Id 7 and any other value, including negatives,
    // fall through to SeriesInjectorFactory.
    switch (providerId) {
      case 0: return new TermsFragmentSubcomponentFactory(component, null);
      case 1: return new ContinueWatchingFragmentFactory(component, null);
      case 2: return new ChannelFactory(component, null);
      case 3: return new FirstTimeLoginInjectorFactory(component, null);
      case 4: return new WaterfallInjectorProvider(component, null);
      case 5: return new ReceiverFactory(component, null);
      case 6: return new ChannelsFragmentFactoryProvider(component, null);
      default: return new SeriesInjectorFactory(component, null);
    }
  }

}
