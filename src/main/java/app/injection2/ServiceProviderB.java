/*
 * Provides one of eight factory types, chosen by the switcher number set at construction. Each
 * factory is built with the stored ActivityInjectorImpl plus two null arguments, which selects
 * each factory's three-argument constructor. A new instance is built on every get call. Values 0
 * through 6 are mapped explicitly, and any other value yields ManageTrackersInjectorFactory.
 */
package app.injection2;

public class ServiceProviderB implements javax.inject.Provider
{
  public final int switcher;
  public final ActivityInjectorImpl component;

  public ServiceProviderB(ActivityInjectorImpl component, int switcher)
  {
    this.switcher = switcher;
    // Each branch stores the same component; the switch only guarantees the final field is set on
    // every path.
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
    // Example: switcher 2 returns a ParentalRatingInjectorFactory built through its three-argument
    // constructor, and switcher 9 returns a ManageTrackersInjectorFactory the same way.
    switch (switcher)
    {
      case 0:
        return new InfoInjectorFactory(component, null, null);
      case 1:
        return new RegistrationFragmentFactory(component, null, null);
      case 2:
        return new ParentalRatingInjectorFactory(component, null, null);
      case 3:
        return new ResetProfilePinInjectorFactory(component, null, null);
      case 4:
        return new CreatePinInjectorFactory(component, null, null);
      case 5:
        return new SportsFragmentProvider(component, null, null);
      case 6:
        return new ProfileInjectorFactory(component, null, null);
      default:
        return new ManageTrackersInjectorFactory(component, null, null);
    }
  }
}
