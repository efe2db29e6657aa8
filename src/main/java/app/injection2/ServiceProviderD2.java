/*
 * Creates a fresh factory on each get call, selected by providerId. Ids 0 to 6 map to PinFactory
 * through ConfirmationInjectorProvider in case order, and any other id maps to
 * TrackersListFactory. Each factory receives the shared component and a null second argument.
 */
package app.injection2;

public class ServiceProviderD2 implements javax.inject.Provider {


    public final ActivityInjectorImpl component;
    public final int providerId;

    public ServiceProviderD2(ActivityInjectorImpl parentComponent, int id) {
        providerId = id;
        // The component is set identically on every path, so providerId alone decides what get
        // produces.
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
                //ConfirmationInjectorProvider
                component = parentComponent;
                break;
            default:
                component = parentComponent;
                break;
        }
    }

    @Override
    public Object get() {
        // Example: id 2 returns a new ChannelDetailsFactory, while id 7 or -1 matches no case and
        // returns a new TrackersListFactory.
        switch(providerId) {
            case 0:
                return new PinFactory(component, null);
            case 1:
                return new WatchListFragmentFactory(component, null);
            case 2:
                return new ChannelDetailsFactory(component, null);
            case 3:
                return new ControllerFactory(component, null);
            case 4:
                return new HelpFragmentFactory(component, null);
            case 5:
                return new ChooseAvatarFactory(component, null);
            case 6:
                return new ConfirmationInjectorProvider(component, null);
            default:
                return new TrackersListFactory(component, null);

        }
    }
}
