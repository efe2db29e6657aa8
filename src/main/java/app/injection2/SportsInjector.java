/*
 * Sets a SportsFragment's associationsStateController and then viewModelFactory from the
 * parentComponent of its ActivityInjectorImpl. mode is 0 after the two-argument constructor and 1
 * after the ArgsMarker one. injectMembers assigns the fields inline for 0 and delegates to
 * injectSportsFragment otherwise, with the same result. Unlike the other mode-based injectors
 * shown, inject accepts Object and casts it.
 */
package app.injection2;

import app.injection2.SportsFragmentInjector;
import dt.ote.poc.presentation.view.landing.sports.SportsFragment;
import marker.ArgsMarker;

public final class SportsInjector implements SportsFragmentInjector {
    /**
     * Stored as Object and cast to ActivityInjectorImpl at each field read.
     */
    public final Object component;
    public int mode = 0;
    public SportsInjector(ActivityInjectorImpl component, SportsFragment key) {
        this.mode = 0;
        this.component = component;
    }

    public SportsInjector(ActivityInjectorImpl component, SportsFragment key, ArgsMarker argsMarker) {
        this.mode = 1;
        this.component = component;
    }

    @Override
    public void inject(Object fragment) {
        switch (mode)
        {
            case 0:
                injectMembers((SportsFragment)fragment);
                break;
            default:
                injectMembers((SportsFragment)fragment);
                break;
        }
    }

    /**
     * Example: mode 1 takes the outer default and calls injectSportsFragment; mode 0 assigns the
     * two fields inline.
     */
    public void injectMembers(SportsFragment sportsFragment) {
        switch (mode)
        {
            case 0:
                switch (mode)
                {
                    case 0:
                        sportsFragment.associationsStateController = ((ActivityInjectorImpl) component).parentComponent.analyticsProvider.get();
                        sportsFragment.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
                        break;
                    default:
                        sportsFragment.associationsStateController = ((ActivityInjectorImpl) component).parentComponent.analyticsProvider.get();
                        sportsFragment.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
                        break;
                }
                break;
            default:
                injectSportsFragment(sportsFragment);
                break;
        }
    }

    /**
     * Returns the instance it received after both assignments. Both arms are the same, so mode has
     * no effect here.
     */
    public final SportsFragment injectSportsFragment(SportsFragment instance) {
        switch (mode)
        {
            case 0:
                instance.associationsStateController =
                        ((ActivityInjectorImpl) component).parentComponent.analyticsProvider.get();
                instance.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
                return instance;
            default:
                instance.associationsStateController =
                        ((ActivityInjectorImpl) component).parentComponent.analyticsProvider.get();
                instance.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
                return instance;
        }
    }
}
