/*
 * Maps an id to one of eight factory objects over a shared ActivityInjectorImpl, calling each
 * one's three-argument constructor with null for the last two arguments. The id is stored
 * unchecked, and get() turns it into a new object on every call. Any id outside 0 to 6 yields a
 * SeriesFragmentFactory.
 */
package app.injection2;

public class ScopedFeatureSwitchingProvider implements javax.inject.Provider {
	public final int providerId;
	public final ActivityInjectorImpl component;

	public ScopedFeatureSwitchingProvider(ActivityInjectorImpl component, int providerId) {
		this.providerId = providerId;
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

	// Creates the second-variant factory selected by providerId.
	@Override
	public Object get() {
		switch (providerId) {
			case 0:
				return new TermsFragmentInjectorFactory(component, null, null);
			case 1:
				return new ContinueWatchingFactory(component, null, null);
			case 2:
				return new ChannelInjectorFactory(component, null, null);
			case 3:
				return new FirstTimeLoginFragmentFactory(component, null, null);
			case 4:
				return new WaterfallFragmentFactory(component, null, null);
			case 5:
				// CatalogPresenter is built here with three arguments, while
				// FeatureSwitchingProvider builds it with two for the same id 5.
				return new CatalogPresenter(component, null, null);
			case 6:
				return new ChannelsFragmentFactory(component, null, null);
			default:
				return new SeriesFragmentFactory(component, null, null);
		}
	}
}
