/*
 * Sets a WatchListFragment's viewModelFactory from its component's jsonMapperProvider. The
 * constructor picks mode. inject always goes through injectMembers, which assigns the field inline
 * for mode 0 and otherwise calls injectWatchListFragment, which assigns the same field and returns
 * the fragment.
 */
package app.injection2;

import app.di2.WatchListFragmentInjector;
import dt.ote.poc.presentation.view.landing.watchlist.WatchListFragment;
import marker.ArgsMarker;

public final class WatchListInjector implements WatchListFragmentInjector {
    /**
     * Stored as Object and cast back to ActivityInjectorImpl wherever parentComponent is read.
     */
    public final Object component;
    /**
     * Public and not final; it is read on each call, so a change after construction alters the
     * path of the next injection.
     */
    public int mode = 0;
    public WatchListInjector(ActivityInjectorImpl component, WatchListFragment key) {
        this.mode = 0;
        this.component = component;
    }

    /**
     * argsMarker is not stored; only the choice of this constructor matters, setting mode 1.
     */
    public WatchListInjector(ActivityInjectorImpl component, WatchListFragment key, ArgsMarker argsMarker) {
        this.mode = 1;
        this.component = component;
    }

    @Override
    public void inject(WatchListFragment fragment) {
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

    public void injectMembers(WatchListFragment watchListFragment) {
        switch (mode)
        {
            case 0:
                switch (mode)
                {
                    case 0:
                        watchListFragment.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
                        break;
                    default:
                        watchListFragment.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
                        break;
                }
                break;
            default:
                injectWatchListFragment(watchListFragment);
                break;
        }
    }

    /**
     * Returns the instance it was given. Both arms set only viewModelFactory, so mode does not
     * change the result.
     */
    public final WatchListFragment injectWatchListFragment(WatchListFragment instance) {
        switch (mode)
        {
            case 0:
                instance.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
                return instance;
            default:
                instance.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
                return instance;
        }
    }
}
