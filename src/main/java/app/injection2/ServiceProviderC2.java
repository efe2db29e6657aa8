/*
 * Returns, keyed by providerId, a new factory from the same eight cases as ServiceProviderA2. Here
 * get uses three-argument constructors, with null for both trailing arguments. Ids 0 to 6 pick a
 * case, and all other ids reach the default and produce TrackersListInjectorFactory.
 */
package app.injection2;

public class ServiceProviderC2 implements javax.inject.Provider {


    public final ActivityInjectorImpl component;
    public final int providerId;

    public ServiceProviderC2(ActivityInjectorImpl parentComponent, int id) {
        providerId = id;
        // Each branch assigns the same parentComponent; the switch only guarantees the final field
        // is set on every path.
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
                // For example, id 0 gives a new PinInjectorFactory; nothing is cached, so two get
                // calls return two distinct factories.
                return new PinInjectorFactory(component, null, null);
            case 1:
                return new WatchListFragmentProvider(component, null, null);
            case 2:
                return new ItemProvider(component, null, null);
            case 3:
                return new ProfileSettingsInjectorFactory(component, null, null);
            case 4:
                return new HelpFragmentProvider(component, null, null);
            case 5:
                return new ChooseAvatarPresenterFactory(component, null, null);
            case 6:
                return new ConfirmationInjectorFactory(component, null, null);
            default:
                return new TrackersListInjectorFactory(component, null, null);

        }
    }
}
