/*
 * Maps an id to one of eight factories over a shared ActivityInjectorImpl, each built with a null
 * second argument. The id is stored unchecked at construction and turned into a new factory on
 * each get() call.
 */
package app.injection2;

public class ViewSwitchingProvider implements javax.inject.Provider {
	public final int providerId;
	public final ActivityInjectorImpl component;

	public ViewSwitchingProvider(ActivityInjectorImpl component, int providerId) {
		this.providerId = providerId;
		// Every branch stores the component the same way, whatever the id.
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
		// Ids outside 0 to 6, including negative ones, fall to the default and return an
		// MoviesFragmentFactory. Each call builds a new instance.
		switch (providerId) {
			case 0:
				return new DownloadStorageFactory(component, null);
			case 1:
				// For ids 0 to 7, only id 1 differs from CoreSwitchingProvider: this class builds
				// VodItemFactory where that one builds VodInjectorFactory. The other ids in that
				// range construct the same classes.
				return new VodItemFactory(component, null);
			case 2:
				return new ChannelFragmentFactoryProvider(component, null);
			case 3:
				return new SearchFragmentFactory(component, null);
			case 4:
				return new HomeFragmentSubcomponentFactory(component, null);
			case 5:
				return new RentalLimitFragmentSubcomponentFactory(component, null);
			case 6:
				return new CheckYourNetworkInjectorFactory(component, null);
			default:
				return new MoviesFragmentFactory(component, null);
		}
	}
}
