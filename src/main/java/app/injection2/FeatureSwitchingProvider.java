/*
 * Maps an id to one of eight feature factories built over one ActivityInjectorImpl, passing null
 * as each factory's second argument. The constructor records the id and component without checking
 * either, so a bad id shows up only in which object get() returns.
 */
package app.injection2;

public class FeatureSwitchingProvider implements javax.inject.Provider {
	public final int providerId;
	public final ActivityInjectorImpl component;

	public FeatureSwitchingProvider(ActivityInjectorImpl component, int providerId) {
		this.providerId = providerId;
		// All eight branches store the same component, so the id is neither validated nor used
		// during construction.
		switch (providerId) {
			case 1:
				this.component = component;
				return;
			case 2:
				this.component = component;
				return;
			case 3:
				this.component = component;
				return;
			case 4:
				this.component = component;
				return;
			case 5:
				this.component = component;
				return;
			case 6:
				this.component = component;
				return;
			case 7:
				this.component = component;
				return;
			default:
				this.component = component;
				return;
		}
	}

	// Creates the factory selected by providerId.
	@Override
	public Object get() {
		// Ids outside 0 to 6, including negative ones, fall to the default and return a
		// SeriesInjectorFactory. Each call builds a new instance.
		switch (providerId) {
			// Every branch passes null as the second constructor argument, so no factory built
			// here receives a value for it.
			case 0:
				return new TermsFragmentSubcomponentFactory(component, null);
			case 1:
				return new ContinueWatchingFragmentFactory(component, null);
			case 2:
				return new ChannelFactory(component, null);
			case 3:
				return new FirstTimeLoginInjectorFactory(component, null);
			case 4:
				return new WaterfallInjectorProvider(component, null);
			case 5:
				return new CatalogPresenter(component, null);
			case 6:
				return new ChannelsFragmentFactoryProvider(component, null);
			default:
				return new SeriesInjectorFactory(component, null);
		}
	}
}
