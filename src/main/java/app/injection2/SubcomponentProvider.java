/*
 * Creates a new factory on each get(), chosen by the index fixed at construction. Indices 0 to 6
 * map to one factory each, and every other index, 7 included, maps to TrackerDetailsFactory. Each
 * factory receives the stored ActivityInjectorImpl and null as its second argument.
 */
package app.injection2;

import javax.inject.Provider;

public class SubcomponentProvider implements Provider {

    // Selects which factory get() creates.
    public final int index;
    public final ActivityInjectorImpl component;

    public SubcomponentProvider(ActivityInjectorImpl activityInjectorImpl, int i) {
        this.index = i;
        // All cases store the same component, so the index only matters in get(); 0 and values
        // above 7 take the default branch.
        switch (i) {
            case 1: {
                this.component = activityInjectorImpl;
                return;
            }
            case 2: {
                this.component = activityInjectorImpl;
                return;
            }
            case 3: {
                this.component = activityInjectorImpl;
                return;
            }
            case 4: {
                this.component = activityInjectorImpl;
                return;
            }
            case 5: {
                this.component = activityInjectorImpl;
                return;
            }
            case 6: {
                this.component = activityInjectorImpl;
                return;
            }
            case 7: {
                this.component = activityInjectorImpl;
                return;
            }
            default: {
                this.component = activityInjectorImpl;
                return;
            }
        }
    }

    @Override
    public Object get() {
        // Example: index 7 and index 12 both return a TrackerDetailsFactory, and negative indices
        // do as well since default catches them; each call builds a separate instance.
        switch (this.index) {
            case 0:
                return new ParentalControlFactory(this.component, null);
            case 1:
                return new ExperienceSettingsFactoryProvider(this.component, null);
            case 2:
                return new HelpItemDialogFragmentFactory(this.component, null);
            case 3:
                return new DeviceRegistrationFactory(this.component, null);
            case 4:
                return new SelectSubscriberFragmentFactoryProvider(this.component, null);
            case 5:
                return new ProfileSelectorFactory(this.component, null);
            case 6:
                return new UnsupportedDeviceInjectorFactory(this.component, null);
            default:
                return new TrackerDetailsFactory(this.component, null);
        }
    }
}
