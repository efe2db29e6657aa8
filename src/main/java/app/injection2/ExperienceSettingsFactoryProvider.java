/*
 * Casts the incoming Object to ExperienceSettingsFragment and rejects null. It then returns an
 * ExperienceSettingsMembersInjector tied to this provider's ActivityInjectorImpl; the
 * ComponentProvider given to the constructor is not kept.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.mytvsettings.ExperienceSettingsFragment;


import java.util.Objects;

public final class ExperienceSettingsFactoryProvider implements AndroidInjector.Factory {
    public final ActivityInjectorImpl injector;

    public ExperienceSettingsFactoryProvider(ActivityInjectorImpl injector, ComponentProvider component) {
        this.injector = injector;
    }

    @Override public AndroidInjector create(Object object) {
        // A fragment of another type throws ClassCastException; null passes the cast and fails
        // requireNonNull.
        ExperienceSettingsFragment instance = (ExperienceSettingsFragment) object;
        Objects.requireNonNull(instance);
        return new ExperienceSettingsMembersInjector(injector, instance);
    }
}
