package app.injection2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.advancedsettings.AdvancedSettingsActivity;
import dt.ote.poc.presentation.view.landing.MainActivity;
import dt.ote.poc.presentation.view.login.splash.SplashActivity;

import marker.ArgsMarker;

/**
 * Builds the injector of one activity over the app component: kind 0 the splash, 1 the advanced
 * settings, 2 the main screen. The marker is not kept.
 */
public final class ScopedProvider implements AndroidInjector.Factory {
    public final AppComponent component;
    public final int kind;

    public ScopedProvider(AppComponent component, ArgsMarker marker, int kind) {
        this.component = component;
        this.kind = kind;
    }

    /** The activity must be the kind's activity, or the cast throws ClassCastException. */
    @Override
    public AndroidInjector create(Object activity) {
        switch (kind) {
            case 0:
                return new ActivityInjectorImpl(component, (SplashActivity) activity, null);
            case 1:
                return new ActivityInjectorImpl(component, (AdvancedSettingsActivity) activity, null);
            default:
                return new ActivityInjectorImpl(component, (MainActivity) activity, null);
        }
    }
}
