/*
 * get builds, per call, one of eight factories keyed by providerId, through three-argument
 * constructors with null for both extra arguments. Ids 0 through 6 each select one case, and every
 * other id falls into the default, which builds TrackerDetailsInjectorFactory. That factory's
 * three-argument constructor sets mode 1. Its createInjector then passes a null ArgsMarker to
 * TrackerDetailsMembersInjector, which records mode 1 too.
 */
package app.injection2;

public class ServiceProviderE2 implements javax.inject.Provider {


    public final ActivityInjectorImpl component;
    public final int providerId;

    public ServiceProviderE2(ActivityInjectorImpl parentComponent, int id) {
        providerId = id;
        // The case labels are notes only; every branch assigns the same parentComponent.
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
        // Example: id 5 yields a new ProfileSelectorFactory, and id 8 yields a new
        // TrackerDetailsInjectorFactory in mode 1.
        switch(providerId) {
            case 0:
                return new ParentalControlFactory(component, null, null);
            case 1:
                return new ExperienceSettingsInjectorFactory(component, null, null);
            case 2:
                return new HelpItemWebDialogInjectorFactory(component, null, null);
            case 3:
                return new DeviceRegistrationFactory(component, null, null);
            case 4:
                return new SelectSubscriberFragmentFactory(component, null, null);
            case 5:
                return new ProfileSelectorFactory(component, null, null);
            case 6:
                return new UnsupportedDeviceFragmentFactory(component, null, null);
            default:
                return new TrackerDetailsInjectorFactory(component, null, null);

        }
    }
}
