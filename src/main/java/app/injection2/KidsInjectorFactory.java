/*
 * Picks between the two KidsMembersInjector constructors by mode. Mode 0 comes from the
 * two-argument factory constructor. Mode 1 comes from the ArgsMarker one and gives the injector a
 * null marker. create casts its Object argument to KidsFragment, so other types fail with
 * ClassCastException and null fails in requireNonNull.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import app.di2.KidsFragmentInjector;
import dt.ote.poc.presentation.view.landing.kids.KidsFragment;
import java.util.Objects;
import marker.ArgsMarker;

public final class KidsInjectorFactory implements AndroidInjector.Factory {
    public int mode;
    public final Object component;
    public KidsInjectorFactory(ActivityInjectorImpl parentComponent, SubcomponentMarker module) {
        this.mode = 0;
        this.component = parentComponent;

    }

    public KidsFragmentInjector createInjector(KidsFragment entity) {
        switch (mode) {
            case 0:
                Objects.requireNonNull(entity);
                return new KidsMembersInjector((ActivityInjectorImpl)component, entity);
            default:
                Objects.requireNonNull(entity);
                return new KidsMembersInjector((ActivityInjectorImpl)component, entity, null);
        }
    }

    @Override
    public AndroidInjector create(Object entity)
    {
        return this.createInjector((KidsFragment)entity);
    }

    public KidsInjectorFactory(ActivityInjectorImpl parentComponent, SubcomponentMarker module, ArgsMarker marker) {
        this.mode = 1;
        this.component = parentComponent;
    }
}
