/*
 * Maps an integer id to one of eight injector factories, all built over the same
 * ActivityInjectorImpl. The constructor only records the id and the component. get() reads the id
 * on every call and constructs a new factory, so nothing is cached between calls.
 */
package app.injection2;

public class AppSwitchingProvider implements javax.inject.Provider {
	public final int providerId;
	public final ActivityInjectorImpl component;

	public AppSwitchingProvider(ActivityInjectorImpl component, int providerId) {
		this.providerId = providerId;
		// Every branch, including the default that catches 0 and any out-of-range id, stores the
		// component unchanged, so only the id decides what get() builds.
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
		switch (providerId) {
			case 0:
				return new SwitchInjectorProvider(component, null);
			case 1:
				return new VodDetailsFactory(component, null);
			case 2:
				return new ViewFactory(component, null);
			case 3:
				return new SelectChannelsFactory(component, null);
			case 4:
				return new ChangeOrderFragmentFactory(component, null);
			case 5:
				return new ManageSingleProfileFactory(component, null);
			case 6:
				return new DownloadedEpisodesFactory(component, null);
			default:
				return new TroubleshootingFactory(component, null);
		}
	}
}
