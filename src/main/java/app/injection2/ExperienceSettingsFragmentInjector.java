/*
 * Fills an ExperienceSettingsFragment's factory from jsonMapperProvider and its viewModel from
 * programRepositoryProvider. Both providers are read from the parent component of the held
 * ActivityInjectorImpl. inject hands off to injectMembers, which assigns inline for kind 0 and
 * otherwise calls injectAndReturn for the same two assignments. Whichever constructor ran sets
 * kind, and every path gives the same fields the same sources.
 */
package app.injection2;

import dt.ote.poc.presentation.settings.mytvsettings.ExperienceSettingsFragment;

import marker.SubcomponentMarker;

public final class ExperienceSettingsFragmentInjector
        implements app.di2.ExperienceSettingsFragmentInjector {
    // 0 or 1, set by the constructor that was used; both kinds inject alike
    public int kind;
    /**
     * Only ever set from an ActivityInjectorImpl parameter, so each cast to that type below holds.
     */
    public final Object component;

    public ExperienceSettingsFragmentInjector(ActivityInjectorImpl component, ExperienceSettingsFragment instance) {
        kind = 0;
        this.component = component;
    }

    @Override
    public void inject(ExperienceSettingsFragment instance) {
        // Both branches make the same call, so the result does not depend on kind.
        switch (kind) {
            case 0:
                injectMembers(instance);
                return;
            default:
                injectMembers(instance);
                return;
        }
    }

    public void injectMembers(ExperienceSettingsFragment target) {
        int currentKind = kind;
        switch (currentKind) {
            case 0:
                switch (currentKind) {
                    case 0:
                        // factory is assigned before viewModel on every path.
                        target.factory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
                        target.viewModel = ((ActivityInjectorImpl) component).parentComponent.programRepositoryProvider.get();
                        break;
                    default:
                        target.factory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
                        target.viewModel = ((ActivityInjectorImpl) component).parentComponent.programRepositoryProvider.get();
                        break;
                }
                return;
            default:
                // Example: inject on an instance built with the marker constructor (kind 1) lands
                // here and ignores the fragment that injectAndReturn returns.
                injectAndReturn(target);
                return;
        }
    }

    /**
     * Makes the same two assignments as injectMembers and returns the fragment it received.
     */
    public final ExperienceSettingsFragment injectAndReturn(ExperienceSettingsFragment target) {
        switch (kind) {
            case 0:
                target.factory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
                target.viewModel = ((ActivityInjectorImpl) component).parentComponent.programRepositoryProvider.get();
                return target;
            default:
                target.factory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
                target.viewModel = ((ActivityInjectorImpl) component).parentComponent.programRepositoryProvider.get();
                return target;
        }
    }

    /**
     * Only the argument count matters for setting kind 1; the marker and the fragment are
     * discarded.
     */
    public ExperienceSettingsFragmentInjector(ActivityInjectorImpl component, ExperienceSettingsFragment instance, SubcomponentMarker marker) {
        kind = 1;
        this.component = component;
    }
}
