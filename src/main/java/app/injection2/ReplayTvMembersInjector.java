/*
 * Sets a ReplayTvFragment's viewModelFactory from the parent component's jsonMapperProvider.
 * inject goes through injectMembers. For kind 0 the assignment happens there; any other kind is
 * handed to injectAndReturn, which assigns the same field and returns the fragment. The
 * constructor used sets kind to 0 or 1.
 */
package app.injection2;

import marker.SubcomponentMarker;
import app.playback.bind.ReplayTvFragment;
import app.di2.ReplayTvFragmentInjector;

public final class ReplayTvMembersInjector
        implements ReplayTvFragmentInjector {
    // 0 or 1, set by the constructor that was used; both kinds inject alike
    public int kind;
    /**
     * Only set from an ActivityInjectorImpl constructor parameter, so each cast below holds.
     */
    public final Object component;

    public ReplayTvMembersInjector(ActivityInjectorImpl component, ReplayTvFragment instance) {
        kind = 0;
        this.component = component;
    }

    @Override
    public void inject(ReplayTvFragment instance) {
        // Both branches call injectMembers, so kind does not change the outcome here.
        switch (kind) {
            case 0:
                injectMembers(instance);
                return;
            default:
                injectMembers(instance);
                return;
        }
    }

    public void injectMembers(ReplayTvFragment target) {
        int currentKind = kind;
        switch (currentKind) {
            case 0:
                switch (currentKind) {
                    case 0:
                        target.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
                        break;
                    default:
                        target.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
                        break;
                }
                return;
            default:
                // Example: an instance built with the marker constructor has kind 1, so inject
                // reaches this line and the default branch of injectAndReturn writes the field.
                injectAndReturn(target);
                return;
        }
    }

    /**
     * Performs the same single write and returns the fragment it received; injectMembers ignores
     * the return.
     */
    public final ReplayTvFragment injectAndReturn(ReplayTvFragment target) {
        switch (kind) {
            case 0:
                target.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
                return target;
            default:
                target.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
                return target;
        }
    }

    /**
     * The marker is not stored or read; only this constructor's argument count gives kind 1.
     */
    public ReplayTvMembersInjector(ActivityInjectorImpl component, ReplayTvFragment instance, SubcomponentMarker marker) {
        kind = 1;
        this.component = component;
    }
}
