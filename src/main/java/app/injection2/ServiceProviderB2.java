/*
 * Maps an integer id to a new injector factory on every get call. Ids 0 to 6 select
 * GlobalSettingsFactory through NoSubscriberFactory in case order, and any other id selects
 * LiveDetailsFactory. Each factory gets the shared ActivityInjectorImpl, with null in the
 * SubcomponentMarker slot.
 */
package app.injection2;

public class ServiceProviderB2 implements javax.inject.Provider {


    public final ActivityInjectorImpl component;
    public final int providerId;

    public ServiceProviderB2(ActivityInjectorImpl parentComponent, int id) {
        providerId = id;
        // The switch assigns the same component on every path; only providerId changes the outcome
        // of get.
        switch (providerId) {
            case 0:
                component = parentComponent;
                break;
            case 1:
                component = parentComponent;
                break;
            case 2:
                component = parentComponent;
                break;
            case 3:
                component = parentComponent;
                break;
            case 4:
                component = parentComponent;
                break;
            case 5:
                component = parentComponent;
                break;
            case 6:
                component = parentComponent;
                break;
            default:
                component = parentComponent;
                break;
        }
    }

    @Override
    public Object get() {
        switch(providerId) {
            case 0:
                return new GlobalSettingsFactory(component, null);
            case 1:
                // ReplaceDeviceFactory drops the null marker and later casts what its create
                // receives to ReplaceDeviceFragment.
                return new ReplaceDeviceFactory(component, null);
            case 2:
                return new NoOpInjectorProvider(component, null);
            case 3:
                return new ProfileSettingsFactory(component, null);
            case 4:
                return new ProvisionInjectorFactory(component, null);
            case 5:
                return new MoviesClubFactory(component, null);
            case 6:
                return new NoSubscriberFactory(component, null);
            default:
                return new LiveDetailsFactory(component, null);

        }
    }
}
