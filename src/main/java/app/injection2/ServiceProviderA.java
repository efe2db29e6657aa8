/*
 * Provides one of eight factory types, chosen by the switcher number fixed at construction. Each
 * factory is built with the stored ActivityInjectorImpl and a single null argument. Every get call
 * returns a new instance, so repeated calls never share a factory. Values 0 through 6 select
 * distinct factories, and anything else ends at ManageTrackersInjectorFactory.
 */
package app.injection2;

public class ServiceProviderA implements javax.inject.Provider
{
  public final int switcher;
  public final ActivityInjectorImpl component;

  public ServiceProviderA(ActivityInjectorImpl component, int switcher)
  {
    this.switcher = switcher;
    // All branches assign the identical component, so the switcher value affects only get, not
    // what the constructor stores.
    switch (switcher)
    {
      case 1:
        this.component = component;
        break;
      case 2:
        this.component = component;
        break;
      case 3:
        this.component = component;
        break;
      case 4:
        this.component = component;
        break;
      case 5:
        this.component = component;
        break;
      case 6:
        this.component = component;
        break;
      case 7:
        this.component = component;
        break;
      default:
        this.component = component;
        break;
    }
  }

  @Override
  public Object get()
  {
    // Example: switcher 3 gives a ResetProfilePinInjectorFactory, while 7, 12 or -1 all give a
    // ManageTrackersInjectorFactory.
    switch (switcher)
    {
      case 0:
        return new InfoFactory(component, null);
      case 1:
        return new RegistrationInjectorProvider(component, null);
      case 2:
        return new ParentalRatingInjectorFactory(component, null);
      case 3:
        return new ResetProfilePinInjectorFactory(component, null);
      case 4:
        return new CreatePinInjectorFactory(component, null);
      case 5:
        return new SportsFragmentProvider(component, null);
      case 6:
        return new ProfileInjectorFactory(component, null);
      default:
        return new ManageTrackersInjectorFactory(component, null);
    }
  }
}
