/*
 * Builds a ProfileMembersInjector for a RecommendationsFragment handed in as Object. create casts
 * the object and forwards it to createFor. createFor null-checks the fragment and picks the plain
 * or the marker injector constructor according to the kind this factory was constructed with.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import marker.SubcomponentMarker;
import app.player.recommendations.RecommendationsFragment;
import app.di2.RecommendationsFragmentInjector;

import java.util.Objects;

public final class RecommendationsFragmentFactory implements AndroidInjector.Factory {
    // 0 or 1, set by the constructor that was used; both kinds build the injector alike
    public int kind;
    /**
     * Set only from an ActivityInjectorImpl parameter, so the casts below always succeed.
     */
    public final Object component;

    public RecommendationsFragmentFactory(ActivityInjectorImpl component, ComponentProvider componentProvider) {
        kind = 0;
        this.component = component;
    }

    @Override public AndroidInjector create(Object object) {
        switch (kind) {
            case 0:
                return createFor((RecommendationsFragment) object);
            default:
                return createFor((RecommendationsFragment) object);
        }
    }

    public RecommendationsFragmentInjector createFor(RecommendationsFragment instance) {
        switch (kind) {
            case 0:
                // Throws NullPointerException for a null fragment before any injector is created.
                Objects.requireNonNull(instance);
                return new ProfileMembersInjector((ActivityInjectorImpl) component, instance);
            default:
                Objects.requireNonNull(instance);
                // For a kind 1 factory, a null marker selects the three-argument constructor.
                return new ProfileMembersInjector((ActivityInjectorImpl) component, instance, null);
        }
    }

    public RecommendationsFragmentFactory(ActivityInjectorImpl component, ComponentProvider componentProvider, SubcomponentMarker marker) {
        kind = 1;
        this.component = component;
    }
}
