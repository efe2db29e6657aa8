/*
 * A javax.inject.Provider whose get builds one of eight injector factories, chosen by the id fixed
 * at construction. It hands each factory the same ActivityInjectorImpl with a null second
 * argument. Ids 0 to 6 each map to one factory, and any other id, negatives included, falls to the
 * default and yields TrackersListInjectorFactory. Every get call constructs a new factory object.
 */
package app.injection2;

public class ServiceProviderA2 implements javax.inject.Provider {


    public final ActivityInjectorImpl component;
    public final int providerId;

    public ServiceProviderA2(ActivityInjectorImpl parentComponent, int id) {
        providerId = id;
        // Every branch stores the same parentComponent, so the id affects only what get returns,
        // not this field.
        switch(providerId) {
            case 0:
                //PinInjectorFactory
                component = parentComponent;
                break;
            case 1:
                //WatchListFragmentProvider
                component = parentComponent;
                break;
            case 2:
                //ItemProvider
                component = parentComponent;
                break;
            case 3:
                //ProfileSettingsInjectorFactory
                component = parentComponent;
                break;
            case 4:
                //HelpFragmentProvider
                component = parentComponent;
                break;
            case 5:
                //ChooseAvatarPresenterFactory
                component = parentComponent;
                break;
            case 6:
                //ConfirmationInjectorFactory
                component = parentComponent;
                break;
            default:
                //TrackersListInjectorFactory
                component = parentComponent;
                break;
        }
    }

    @Override
    public Object get() {
        // Example: an id of 3 yields a new ProfileSettingsInjectorFactory, while an id of 9
        // matches no case and yields TrackersListInjectorFactory.
        switch(providerId) {
            case 0:
                return new PinInjectorFactory(component, null);
            case 1:
                return new WatchListFragmentProvider(component, null);
            case 2:
                return new ItemProvider(component, null);
            case 3:
                return new ProfileSettingsInjectorFactory(component, null);
            case 4:
                return new HelpFragmentProvider(component, null);
            case 5:
                return new ChooseAvatarPresenterFactory(component, null);
            case 6:
                return new ConfirmationInjectorFactory(component, null);
            default:
                return new TrackersListInjectorFactory(component, null);

        }
    }
}
