/*
 * Builds a new injector factory on each get() from the index fixed at construction. Indices 0 to 6
 * and 8 each map to one factory, and every other index ends in AdvancedSettingsInjectorFactory.
 * Every case but index 8 uses a three-argument constructor with null extras, while index 8 uses a
 * one-argument PlayerEpisodesFragmentFactory constructor.
 */
package app.injection2;

import javax.inject.Provider;

public class SecondaryProvider implements Provider {

    // Selects which factory get() creates.
    public final int index;
    public final ActivityInjectorImpl component;

    public SecondaryProvider(ActivityInjectorImpl activityInjectorImpl, int i) {
        this.index = i;
        // Every case keeps the same component, so the index matters only in get(); index 0 and
        // index 8 both take the default branch here.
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
        // Unlike ComponentProvider and ServiceProvider2, index 8 is a real case here rather than
        // falling through to the default.
        switch (this.index) {
            case 0:
                return new ManageProfilesFragmentInjectorFactory(this.component, null, null);
            case 1:
                return new MyWatchlistFragmentInjectorFactory(this.component, null, null);
            case 2:
                return new TvGuideParentInjectorFactory(this.component, null, null);
            case 3:
                return new SplashPresenterFactory(this.component, null, null);
            case 4:
                return new KidsInjectorFactory(this.component, null, null);
            case 5:
                // Index 5 yields RecommendationsFragmentFactory, whereas ComponentProvider index 5
                // yields ProfileInjectorFactory.
                return new RecommendationsFragmentFactory(this.component, null, null);
            case 6:
                return new MyDownloadsFragmentFactory(this.component, null, null);
            case 8:
                return new PlayerEpisodesFragmentFactory(this.component);
            // Index 7 and every index outside 0 to 8 build AdvancedSettingsInjectorFactory.
            default:
                return new AdvancedSettingsInjectorFactory(this.component, null, null);
        }
    }
}
