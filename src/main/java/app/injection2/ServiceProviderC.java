/*
 * Maps the switcher number fixed at construction to one of eight factory types. Each factory is
 * built with the shared ActivityInjectorImpl and one null argument. Every get call constructs a
 * fresh factory, so nothing is reused between calls. Values 0 through 6 are matched one by one,
 * and all other values fall to ManageTrackersFactoryProvider.
 */
package app.injection2;

public class ServiceProviderC implements javax.inject.Provider
{
  public final int switcher;
  public final ActivityInjectorImpl component;

  public ServiceProviderC(ActivityInjectorImpl component, int switcher)
  {
    this.switcher = switcher;
    // The switcher has no effect on construction, since every branch stores the same component.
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
    // Example: switcher 6 yields a RegistrationStepFactory, while 7 or any value outside 0–6
    // yields a ManageTrackersFactoryProvider.
    switch (switcher)
    {
      case 0:
        return new InfoFactory(component, null);
      case 1:
        return new RegistrationInjectorProvider(component, null);
      case 2:
        return new ParentalRatingFactory(component, null);
      case 3:
        return new ResetProfilePinFactory(component, null);
      case 4:
        return new CreatePinFragmentFactory(component, null);
      case 5:
        return new SportsFragmentFactory(component, null);
      case 6:
        return new RegistrationStepFactory(component, null);
      default:
        return new ManageTrackersFactoryProvider(component, null);
    }
  }

}
