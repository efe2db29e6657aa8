/*
 * Selects one of nine objects by id and holds its component as a plain Object, so one class serves
 * both an ActivityInjectorImpl and an AppComponent. The AppComponent constructor fixes the id at
 * 8, which reaches the default branch of get(); the other constructor accepts any id. Each get()
 * call casts the component to the type its branch needs and builds a new object.
 */
package app.injection2;

public class CoreSwitchingProvider implements javax.inject.Provider {
	public final int providerId;
	public final Object component;

	// Creates the factory selected by providerId; id 8 is the app-level scoped provider.
	@Override
	public Object get() {
		// Ids 0 to 7 cast to ActivityInjectorImpl, and any other id, 8 and negatives included,
		// casts to AppComponent. A component of the wrong type therefore throws ClassCastException
		// only when get() runs, not at construction.
		switch (providerId) {
			case 0:
				return new DownloadStorageFactory((ActivityInjectorImpl) component, null);
			case 1:
				return new VodInjectorFactory((ActivityInjectorImpl) component, null);
			case 2:
				return new ChannelFragmentFactoryProvider((ActivityInjectorImpl) component, null);
			case 3:
				return new SearchFragmentFactory((ActivityInjectorImpl) component, null);
			case 4:
				return new HomeFragmentSubcomponentFactory((ActivityInjectorImpl) component, null);
			case 5:
				return new RentalLimitFragmentSubcomponentFactory((ActivityInjectorImpl) component, null);
			case 6:
				return new CheckYourNetworkInjectorFactory((ActivityInjectorImpl) component, null);
			case 7:
				return new MoviesFragmentFactory((ActivityInjectorImpl) component, null);
			default:
				return new ScopedProvider((AppComponent) component, null, 0);
		}
	}

	public CoreSwitchingProvider(AppComponent component) {
		providerId = 8;
		this.component = component;
	}

	public CoreSwitchingProvider(ActivityInjectorImpl component, int providerId) {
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
}
