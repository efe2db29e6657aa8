/*
 * Creates a new object on each get(), picked by the index fixed at construction. Indices 0 to 7,
 * given with an ActivityInjectorImpl, map to one injector factory each, built through its
 * two-argument constructor with null. The AppComponent constructor fixes index 8, which reaches
 * the default branch and builds ScopedProvider with 2 as its last argument.
 */
package app.injection2;

import javax.inject.Provider;

public class ServiceProvider2 implements Provider {

    // Selects which factory get() creates; 8 when built from the app component.
    public final int index;
    /**
     * An AppComponent when index is 8, an ActivityInjectorImpl otherwise; get() casts by index, so
     * the pair must agree.
     */
    public final Object component;

    public ServiceProvider2(AppComponent appComponent) {
        this.index = 8;
        this.component = appComponent;
    }

    public ServiceProvider2(ActivityInjectorImpl activityInjectorImpl, int i) {
        this.index = i;
        // Each case stores the same argument, so the index changes only get(); index 0 goes
        // through the default branch here.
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
        // An instance built from an ActivityInjectorImpl with an index outside 0 to 7 reaches
        // default and throws ClassCastException on the AppComponent cast. Index 6 yields a
        // DownloadedEpisodesInjectorFactory with caseIndex 0.
        switch (this.index) {
            case 0:
                return new SwitchFragmentFactory((ActivityInjectorImpl) this.component, null);
            case 1:
                return new VodDetailsPresenterFactory((ActivityInjectorImpl) this.component, null);
            case 2:
                return new ViewInjectorFactory((ActivityInjectorImpl) this.component, null);
            case 3:
                return new SelectChannelsInjectorFactory((ActivityInjectorImpl) this.component, null);
            case 4:
                return new ChangeOrderInjectorFactory((ActivityInjectorImpl) this.component, null);
            case 5:
                return new ManageSingleProfileInjectorFactory((ActivityInjectorImpl) this.component, null);
            case 6:
                return new DownloadedEpisodesInjectorFactory((ActivityInjectorImpl) this.component, null);
            case 7:
                return new TroubleshootingInjectorFactory((ActivityInjectorImpl) this.component, null);
            default:
                return new ScopedProvider((AppComponent) this.component, null, 2);
        }
    }
}
