package app.injection2;

import dagger.android.AndroidInjector;

import app.settings.TermsDialogFragment;
import marker.ArgsMarker;
import marker.SubcomponentMarker;

import java.util.Objects;

/**
 * Maps a TermsDialogFragment to its injector (ActivityInjectorImpl's playerFragmentInjector key).
 * The dialog has no injected fields, so its injector (EmptyMembersInjector) only checks the type; the
 * markers are not kept.
 */
public final class ProvisionInjectorFactory implements AndroidInjector.Factory {
    public final ActivityInjectorImpl component;

    public ProvisionInjectorFactory(ActivityInjectorImpl component, SubcomponentMarker module) {
        this.component = component;
    }

    public ProvisionInjectorFactory(ActivityInjectorImpl component, SubcomponentMarker module, ArgsMarker marker) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        TermsDialogFragment fragment = (TermsDialogFragment) instance;
        Objects.requireNonNull(fragment);
        return new EmptyMembersInjector(component, fragment);
    }
}
