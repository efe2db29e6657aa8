/*
 * Uses the same id-to-factory mapping as ServiceProviderE2, but get calls each factory's
 * two-argument constructor with a null SubcomponentMarker. A new factory is built on every call.
 * Ids 0 to 6 choose explicit cases and every other int takes the default. There,
 * TrackerDetailsInjectorFactory's two-argument constructor sets mode 0, so its createInjector uses
 * the two-argument TrackerDetailsMembersInjector constructor and leaves that injector in mode 0.
 */
package app.injection2;

public class ServiceProviderF implements javax.inject.Provider {


    public final ActivityInjectorImpl component;
    public final int providerId;

    public ServiceProviderF(ActivityInjectorImpl parentComponent, int id) {
        providerId = id;
        // All branches store the same parentComponent; the id matters only in get.
        switch (providerId) {
            case 0:
                //ParentalControlFactory
                component = parentComponent;
                break;
            case 1:
                //ExperienceSettingsInjectorFactory
                component = parentComponent;
                break;
            case 2:
                //HelpItemWebDialogInjectorFactory
                component = parentComponent;
                break;
            case 3:
                //DeviceRegistrationFactory
                component = parentComponent;
                break;
            case 4:
                //SelectSubscriberFragmentFactory
                component = parentComponent;
                break;
            case 5:
                //ProfileSelectorFactory
                component = parentComponent;
                break;
            case 6:
                //UnsupportedDeviceFragmentFactory
                component = parentComponent;
                break;
            default:
                //TrackerDetailsInjectorFactory
                component = parentComponent;
                break;
        }
    }

    @Override
    public Object get() {
        // Example: id 1 returns a new ExperienceSettingsInjectorFactory, and id 42 returns a new
        // TrackerDetailsInjectorFactory in mode 0.
        switch(providerId) {
            case 0:
                return new ParentalControlFactory(component, null);
            case 1:
                return new ExperienceSettingsInjectorFactory(component, null);
            case 2:
                return new HelpItemWebDialogInjectorFactory(component, null);
            case 3:
                return new DeviceRegistrationFactory(component, null);
            case 4:
                return new SelectSubscriberFragmentFactory(component, null);
            case 5:
                return new ProfileSelectorFactory(component, null);
            case 6:
                return new UnsupportedDeviceFragmentFactory(component, null);
            default:
                return new TrackerDetailsInjectorFactory(component, null);

        }
    }
}
