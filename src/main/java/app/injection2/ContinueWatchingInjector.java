/*
 * Injects a ContinueWatchingFragment by setting its viewModelFactory from the component's
 * jsonMapperProvider and then fetching a PlayerController from mainPresenterProvider. mode, fixed
 * by the constructor that runs, decides whether injectMembers does this inline (mode 0) or through
 * injectContinueWatchingFragment (any other value). Both paths fetch the same two values in the
 * same order.
 */
package app.injection2;

import app.di2.ContinueWatchingFragmentInjector;
import app.playback.PlayerController;
import dt.ote.poc.presentation.view.landing.watchlist.continuewatching.ContinueWatchingFragment;
import marker.ArgsMarker;

public final class ContinueWatchingInjector implements ContinueWatchingFragmentInjector {
    public final Object component;
    /**
     * Read on every call. It is public and not final, so changing it after construction switches
     * the path.
     */
    public int mode = 0;
    public ContinueWatchingInjector(ActivityInjectorImpl component, ContinueWatchingFragment key) {
        this.mode = 0;
        this.component = component;
    }

    /**
     * The argsMarker value is ignored, which is why ContinueWatchingFactory can pass null and
     * still get mode 1.
     */
    public ContinueWatchingInjector(ActivityInjectorImpl component, ContinueWatchingFragment key, ArgsMarker argsMarker) {
        this.mode = 1;
        this.component = component;
    }

    @Override
    public void inject(ContinueWatchingFragment fragment) {
        switch (mode)
        {
            case 0:
                injectMembers(fragment);
                break;
            default:
                injectMembers(fragment);
                break;
        }
    }

    /**
     * Example: after the three-argument constructor, mode is 1, so the outer switch takes default
     * and injectContinueWatchingFragment does the work.
     */
    public void injectMembers(ContinueWatchingFragment continueWatchingFragment) {
        switch (mode)
        {
            case 0:
                switch (mode)
                {
                    case 0:
                        continueWatchingFragment.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
                        PlayerController playerController = ((ActivityInjectorImpl) component).parentComponent.mainPresenterProvider.get();

                        break;
                    default:
                        continueWatchingFragment.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
                        PlayerController playerController1 = ((ActivityInjectorImpl) component).parentComponent.mainPresenterProvider.get();

                        break;
                }
                break;
            default:
                injectContinueWatchingFragment(continueWatchingFragment);
                break;
        }
    }

    /**
     * Returns the instance it received, with viewModelFactory set.
     */
    public final ContinueWatchingFragment injectContinueWatchingFragment(ContinueWatchingFragment instance) {
        switch (mode)
        {
            case 0:
                instance.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
                PlayerController playerController = ((ActivityInjectorImpl) component).parentComponent.mainPresenterProvider.get();

                return instance;
            default:
                instance.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
                PlayerController playerController1 = ((ActivityInjectorImpl) component).parentComponent.mainPresenterProvider.get();

                return instance;
        }
    }
}
