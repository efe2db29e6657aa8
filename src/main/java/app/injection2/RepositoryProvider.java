/*
 * Creates a fresh injector factory on each get(), picked by the index given at construction.
 * Indices 0 to 6 map to one factory each, and every other index, 7 included, maps to
 * TroubleshootingInjectorFactory. All factories are built through their three-argument
 * constructors with null for the extra arguments; for DownloadedEpisodesInjectorFactory that form
 * sets caseIndex 1.
 */
package app.injection2;

import javax.inject.Provider;

public class RepositoryProvider implements Provider {

    // Selects which factory get() creates.
    public final int index;
    public final ActivityInjectorImpl component;

    public RepositoryProvider(ActivityInjectorImpl activityInjectorImpl, int i) {
        this.index = i;
        // Every case stores the same component, so the index influences only get(); index 0 and
        // values above 7 take the default branch.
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
        // Example: index 6 returns a DownloadedEpisodesInjectorFactory with caseIndex 1, whose
        // injectors come from the marker overload; ServiceProvider2 with the same index yields
        // caseIndex 0 instead.
        switch (this.index) {
            case 0:
                return new SwitchFragmentFactory(this.component, null, null);
            case 1:
                return new VodDetailsPresenterFactory(this.component, null, null);
            case 2:
                return new ViewInjectorFactory(this.component, null, null);
            case 3:
                return new SelectChannelsInjectorFactory(this.component, null, null);
            case 4:
                return new ChangeOrderInjectorFactory(this.component, null, null);
            case 5:
                return new ManageSingleProfileInjectorFactory(this.component, null, null);
            case 6:
                return new DownloadedEpisodesInjectorFactory(this.component, null, null);
            default:
                return new TroubleshootingInjectorFactory(this.component, null, null);
        }
    }
}
