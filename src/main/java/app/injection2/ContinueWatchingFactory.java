/*
 * Turns a ContinueWatchingFragment into a ContinueWatchingInjector that shares this factory's
 * component. Mode 0, set by the two-argument constructor, calls the injector's two-argument
 * constructor, which also sets mode 0. Mode 1, set by the ArgsMarker constructor, passes a null
 * ArgsMarker to the injector. Because the injector ignores that argument's value, it still enters
 * mode 1 and injects through injectContinueWatchingFragment.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import app.di2.ContinueWatchingFragmentInjector;
import dt.ote.poc.presentation.view.landing.watchlist.continuewatching.ContinueWatchingFragment;
import marker.ArgsMarker;

import java.util.Objects;

public final class ContinueWatchingFactory implements AndroidInjector.Factory {
    /**
     * Held as Object and cast back to ActivityInjectorImpl in createInjector.
     */
    public final Object component;
    public int mode = 0;
    public ContinueWatchingFactory(ActivityInjectorImpl component, ComponentProvider key) {
        this.mode = 0;
        this.component = component;
    }

    public ContinueWatchingFactory(ActivityInjectorImpl component, ComponentProvider key, ArgsMarker argsMarker) {
        this.mode = 1;
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object fragment) {
        switch (mode)
        {
            case 0:
                return createInjector((ContinueWatchingFragment)fragment);
            default:
                return createInjector((ContinueWatchingFragment)fragment);
        }
    }

    /**
     * The returned injector does not keep the fragment; requireNonNull only rejects a null
     * fragment with NullPointerException.
     */
    public ContinueWatchingFragmentInjector createInjector(ContinueWatchingFragment fragment) {
        switch (mode)
        {
            case 0:
                return
                        new ContinueWatchingInjector(
                                (ActivityInjectorImpl) component,
                                Objects.requireNonNull(fragment)
                        );
            default:
                return
                        new ContinueWatchingInjector(
                                (ActivityInjectorImpl) component,
                                Objects.requireNonNull(fragment),
                                null
                        );
        }
    }
}
