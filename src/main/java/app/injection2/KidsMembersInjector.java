/*
 * Writes associationsStateController and viewModelFactory into a KidsFragment from the parent
 * component reached through an ActivityInjectorImpl. inject forwards to injectFragment, which
 * writes inline when caseIndex is 0 and delegates to injectFields otherwise. Every route performs
 * the same two writes in the same order.
 */
package app.injection2;

import marker.SubcomponentMarker;
import app.di2.KidsFragmentInjector;
import dt.ote.poc.presentation.view.landing.kids.KidsFragment;

public final class KidsMembersInjector implements KidsFragmentInjector {

    // 0 or 1, depending on which constructor was used.
    public int caseIndex;
    /**
     * Always the ActivityInjectorImpl from a constructor; every access casts it back to reach
     * parentComponent.
     */
    public final Object component;

    @Override
    public void inject(KidsFragment obj) {
        switch (this.caseIndex) {
            case 0:
                injectFragment(obj);
                return;
            default:
                injectFragment(obj);
                return;
        }
    }

    public void injectFragment(KidsFragment kidsFragment) {
        int caseIndex = this.caseIndex;
        switch (caseIndex) {
            case 0:
                // Entered only with caseIndex 0, so the inner switch always picks its case 0.
                switch (caseIndex) {
                    case 0:
                        // associationsStateController comes from analyticsProvider and is written
                        // first; if the jsonMapperProvider lookup then throws, the fragment keeps
                        // the new associationsStateController with its old viewModelFactory.
                        kidsFragment.associationsStateController = ((ActivityInjectorImpl) this.component).parentComponent.analyticsProvider.get();
                        kidsFragment.viewModelFactory = ((ActivityInjectorImpl) this.component).parentComponent.jsonMapperProvider.get();
                        break;
                    default:
                        kidsFragment.associationsStateController = ((ActivityInjectorImpl) this.component).parentComponent.analyticsProvider.get();
                        kidsFragment.viewModelFactory = ((ActivityInjectorImpl) this.component).parentComponent.jsonMapperProvider.get();
                        break;
                }
                return;
            default:
                // caseIndex 1 ends here; the returned fragment is the same object, so dropping it
                // loses nothing.
                injectFields(kidsFragment);
                return;
        }
    }

    /**
     * Returns its argument after the writes, letting a caller chain calls on the injected
     * fragment.
     */
    public final KidsFragment injectFields(KidsFragment kidsFragment) {
        switch (this.caseIndex) {
            case 0:
                kidsFragment.associationsStateController = ((ActivityInjectorImpl) this.component).parentComponent.analyticsProvider.get();
                kidsFragment.viewModelFactory = ((ActivityInjectorImpl) this.component).parentComponent.jsonMapperProvider.get();
                return kidsFragment;
            default:
                kidsFragment.associationsStateController = ((ActivityInjectorImpl) this.component).parentComponent.analyticsProvider.get();
                kidsFragment.viewModelFactory = ((ActivityInjectorImpl) this.component).parentComponent.jsonMapperProvider.get();
                return kidsFragment;
        }
    }

    public KidsMembersInjector(ActivityInjectorImpl activityInjectorImpl, KidsFragment kidsFragment) {
        this.caseIndex = 0;
        this.caseIndex = 0;
        this.component = activityInjectorImpl;
    }

    public KidsMembersInjector(ActivityInjectorImpl activityInjectorImpl, KidsFragment kidsFragment, SubcomponentMarker subcomponentMarker) {
        this.caseIndex = 1;
        this.caseIndex = 1;
        this.component = activityInjectorImpl;
    }
}
