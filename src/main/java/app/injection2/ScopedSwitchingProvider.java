/*
 * Maps an id to one of eight factory objects over a shared ActivityInjectorImpl, using
 * three-argument constructors with both trailing arguments null. The id is stored unchecked at
 * construction. Each get() call builds a new object, so callers never receive a shared instance
 * from this class.
 */
package app.injection2;

public class ScopedSwitchingProvider implements javax.inject.Provider {
	public final int providerId;
	public final ActivityInjectorImpl component;

	public ScopedSwitchingProvider(ActivityInjectorImpl component, int providerId) {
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
		// Ids 0 to 6 map one to one, and 7 and every other value, negatives included, fall to
		// MoviesFragmentProvider. Id 1 builds VodInjectorFactory, which CoreSwitchingProvider
		// builds with two arguments.
		switch (providerId) {
			case 0:
				return new DownloadStorageInjectorFactory(component, null, null);
			case 1:
				return new VodInjectorFactory(component, null, null);
			case 2:
				return new SubscriberSettingsFactory(component, null, null);
			case 3:
				return new SearchFragmentInjectorFactory(component, null, null);
			case 4:
				return new HomeFragmentInjectorFactory(component, null, null);
			case 5:
				return new RentalLimitFragmentInjectorFactory(component, null, null);
			case 6:
				return new CheckYourNetworkPresenterFactory(component, null, null);
			default:
				return new MoviesFragmentProvider(component, null, null);
		}
	}
}
