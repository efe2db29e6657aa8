/*
 * Fills seven fields of a NoSubscriberFragment from the parent component reached through an
 * ActivityInjectorImpl. Four come from static AppComponent helpers given that parent component,
 * two from its providers, and viewModelFactory from a further static helper. inject forwards to
 * injectFragment, which writes inline with caseIndex 0 and otherwise delegates to injectFields.
 * Every route makes the same writes in the same order, so caseIndex changes the path, not the
 * result.
 */
package app.injection2;

import marker.SubcomponentMarker;
import app.di2.NoSubscriberFragmentInjector;
import dt.ote.poc.presentation.view.login.nosubscriber.NoSubscriberFragment;

public final class NoSubscriberMembersInjector implements NoSubscriberFragmentInjector {

    // 0 or 1, depending on which constructor was used.
    public int caseIndex;
    /**
     * Always the ActivityInjectorImpl passed to a constructor; each write casts it back and reads
     * parentComponent afresh.
     */
    public final Object component;

    @Override
    public void inject(NoSubscriberFragment obj) {
        // Both branches call injectFragment, so caseIndex is only consulted again inside it.
        switch (this.caseIndex) {
            case 0:
                injectFragment(obj);
                return;
            default:
                injectFragment(obj);
                return;
        }
    }

    public void injectFragment(NoSubscriberFragment noSubscriberFragment) {
        int caseIndex = this.caseIndex;
        switch (caseIndex) {
            case 0:
                // Only reached with caseIndex 0, so this inner switch always takes case 0.
                switch (caseIndex) {
                    case 0:
                        // Writes run top to bottom, so if a helper or provider throws partway, the
                        // fields above it already hold new values and those below keep their old
                        // ones. Example: a failure in startPageContentRequest leaves
                        // loginSsoUseCase and guestLoginUseCase set but the other five unchanged.
                        noSubscriberFragment.loginSsoUseCase = AppComponent.ssoLoginTask(((ActivityInjectorImpl) this.component).parentComponent);
                        noSubscriberFragment.guestLoginUseCase = AppComponent.guestLoginTask(((ActivityInjectorImpl) this.component).parentComponent);
                        noSubscriberFragment.startPageContentRequest = AppComponent.startPageContentRequest(((ActivityInjectorImpl) this.component).parentComponent);
                        noSubscriberFragment.logoutMiddlewareUseCase = AppComponent.startPageAltTask(((ActivityInjectorImpl) this.component).parentComponent);
                        // memoryDataSource takes remoteDataSourceProvider's value and controller
                        // takes programRepositoryProvider's, both through get() on the parent
                        // component rather than through a static helper.
                        noSubscriberFragment.memoryDataSource = ((ActivityInjectorImpl) this.component).parentComponent.remoteDataSourceProvider.get();
                        noSubscriberFragment.controller = ((ActivityInjectorImpl) this.component).parentComponent.programRepositoryProvider.get();
                        // viewModelFactory is written last, so it is only set once all six earlier
                        // writes have succeeded.
                        noSubscriberFragment.viewModelFactory = AppComponent.buyNowRequest(((ActivityInjectorImpl) this.component).parentComponent);
                        break;
                    default:
                        noSubscriberFragment.loginSsoUseCase = AppComponent.ssoLoginTask(((ActivityInjectorImpl) this.component).parentComponent);
                        noSubscriberFragment.guestLoginUseCase = AppComponent.guestLoginTask(((ActivityInjectorImpl) this.component).parentComponent);
                        noSubscriberFragment.startPageContentRequest = AppComponent.startPageContentRequest(((ActivityInjectorImpl) this.component).parentComponent);
                        noSubscriberFragment.logoutMiddlewareUseCase = AppComponent.startPageAltTask(((ActivityInjectorImpl) this.component).parentComponent);
                        noSubscriberFragment.memoryDataSource = ((ActivityInjectorImpl) this.component).parentComponent.remoteDataSourceProvider.get();
                        noSubscriberFragment.controller = ((ActivityInjectorImpl) this.component).parentComponent.programRepositoryProvider.get();
                        noSubscriberFragment.viewModelFactory = AppComponent.buyNowRequest(((ActivityInjectorImpl) this.component).parentComponent);
                        break;
                }
                return;
            default:
                // caseIndex 1, or any other value later stored in the public field, ends here; the
                // fragment injectFields returns is the same object, so it is dropped.
                injectFields(noSubscriberFragment);
                return;
        }
    }

    /**
     * Performs the same seven writes as the inline path and returns the fragment it was given,
     * which allows chaining.
     */
    public final NoSubscriberFragment injectFields(NoSubscriberFragment noSubscriberFragment) {
        switch (this.caseIndex) {
            case 0:
                noSubscriberFragment.loginSsoUseCase = AppComponent.ssoLoginTask(((ActivityInjectorImpl) this.component).parentComponent);
                noSubscriberFragment.guestLoginUseCase = AppComponent.guestLoginTask(((ActivityInjectorImpl) this.component).parentComponent);
                noSubscriberFragment.startPageContentRequest = AppComponent.startPageContentRequest(((ActivityInjectorImpl) this.component).parentComponent);
                noSubscriberFragment.logoutMiddlewareUseCase = AppComponent.startPageAltTask(((ActivityInjectorImpl) this.component).parentComponent);
                noSubscriberFragment.memoryDataSource = ((ActivityInjectorImpl) this.component).parentComponent.remoteDataSourceProvider.get();
                noSubscriberFragment.controller = ((ActivityInjectorImpl) this.component).parentComponent.programRepositoryProvider.get();
                noSubscriberFragment.viewModelFactory = AppComponent.buyNowRequest(((ActivityInjectorImpl) this.component).parentComponent);
                return noSubscriberFragment;
            default:
                noSubscriberFragment.loginSsoUseCase = AppComponent.ssoLoginTask(((ActivityInjectorImpl) this.component).parentComponent);
                noSubscriberFragment.guestLoginUseCase = AppComponent.guestLoginTask(((ActivityInjectorImpl) this.component).parentComponent);
                noSubscriberFragment.startPageContentRequest = AppComponent.startPageContentRequest(((ActivityInjectorImpl) this.component).parentComponent);
                noSubscriberFragment.logoutMiddlewareUseCase = AppComponent.startPageAltTask(((ActivityInjectorImpl) this.component).parentComponent);
                noSubscriberFragment.memoryDataSource = ((ActivityInjectorImpl) this.component).parentComponent.remoteDataSourceProvider.get();
                noSubscriberFragment.controller = ((ActivityInjectorImpl) this.component).parentComponent.programRepositoryProvider.get();
                noSubscriberFragment.viewModelFactory = AppComponent.buyNowRequest(((ActivityInjectorImpl) this.component).parentComponent);
                return noSubscriberFragment;
        }
    }

    /**
     * Sets caseIndex 0; NoSubscriberInjectorFactory calls this overload when it was built with two
     * arguments.
     */
    public NoSubscriberMembersInjector(ActivityInjectorImpl activityInjectorImpl, NoSubscriberFragment noSubscriberFragment) {
        this.caseIndex = 0;
        this.caseIndex = 0;
        this.component = activityInjectorImpl;
    }

    /**
     * Sets caseIndex 1; the marker parameter exists only to select this overload, and the factory
     * passes null for it.
     */
    public NoSubscriberMembersInjector(ActivityInjectorImpl activityInjectorImpl, NoSubscriberFragment noSubscriberFragment, SubcomponentMarker subcomponentMarker) {
        this.caseIndex = 1;
        this.caseIndex = 1;
        this.component = activityInjectorImpl;
    }
}
