/*
 * Builds InfoMembersInjector instances whose form follows this factory's mode. The two-argument
 * constructor gives mode 0 and two-argument injectors. The ArgsMarker constructor gives mode 1 and
 * injectors made with a null marker, which InfoMembersInjector records as its own mode 1. create
 * casts its argument and forwards it, and in both branches a null fragment raises
 * NullPointerException before any injector is built.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import app.di2.InfoFragmentInjector;
import java.util.Objects;
import marker.ArgsMarker;
import player.ui.InfoFragment;

public final class InfoInjectorFactory implements AndroidInjector.Factory {
    public int mode;
    public final Object component;
    public InfoInjectorFactory(ActivityInjectorImpl parentComponent, SubcomponentMarker module) {
        this.mode = 0;
        this.component = parentComponent;

    }
    public InfoFragmentInjector createInjector(InfoFragment entity)
    {
        switch (mode) {
            case 0:
                Objects.requireNonNull(entity);
                return new InfoMembersInjector((ActivityInjectorImpl)component, entity);
            default:
                Objects.requireNonNull(entity);
                return new InfoMembersInjector((ActivityInjectorImpl)component, entity, null);
        }
    }

    @Override
    public AndroidInjector create(Object entity)
    {
        return this.createInjector((InfoFragment)entity);
    }

    public InfoInjectorFactory(ActivityInjectorImpl parentComponent, SubcomponentMarker module, ArgsMarker marker) {
        this.mode = 1;
        this.component = parentComponent;
    }
}
