/*
 * Returns a new factory on each get(), chosen by the index fixed at construction. Indices 0 to 6
 * give one factory each, and any other index, 7 included, gives AdvancedSettingsFragmentFactory.
 * Each factory is built with the stored ActivityInjectorImpl and null as its second argument.
 */
package app.injection2;

import javax.inject.Provider;

public class ScreenProvider implements Provider {

    // Selects which factory get() creates.
    public final int index;
    public final ActivityInjectorImpl component;

    public ScreenProvider(ActivityInjectorImpl activityInjectorImpl, int i) {
        this.index = i;
        // All cases store the same component, so the index only steers get(); 0 and values beyond
        // 7 take the default branch.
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
        // Example: index 4 yields a KidsFactory, whose create then binds each KidsFragment to a
        // KidsFragmentMembersInjector; two calls produce two separate factories.
        switch (this.index) {
            case 0:
                return new ManageProfilesFragmentFactory(this.component, null);
            case 1:
                return new MyWatchlistFragmentSubcomponentFactory(this.component, null);
            case 2:
                return new TvGuideParentFactory(this.component, null);
            case 3:
                return new SplashFactory(this.component, null);
            case 4:
                return new KidsFactory(this.component, null);
            case 5:
                return new ProfileInjectorFactory(this.component, null);
            case 6:
                return new MyDownloadsInjectorProvider(this.component, null);
            default:
                return new AdvancedSettingsFragmentFactory(this.component, null);
        }
    }
}
