/*
 * Sets videoController and viewModelFactory on an InfoFragment from mainPresenterProvider and
 * jsonMapperProvider on the component's parentComponent. inject delegates to injectFields. That
 * method assigns inline in mode 0 (two-argument constructor) or calls injectAndReturn in mode 1
 * (ArgsMarker constructor). Both paths read the same providers in the same order, so the fragment
 * ends in the same state.
 */
package app.injection2;

import app.di2.InfoFragmentInjector;
import marker.ArgsMarker;
import player.ui.InfoFragment;

public final class InfoMembersInjector implements InfoFragmentInjector {
    public int mode;
    public final Object component;
    public InfoMembersInjector(ActivityInjectorImpl parentComponent, InfoFragment fragment) {
        this.mode = 0;
        this.component = parentComponent;

    }

    @Override
    public void inject(InfoFragment entity)
    {
        InfoFragment fr = entity;
        injectFields(fr);
    }

    /**
     * Returns the fragment it was given, so the call can be chained.
     */
    public final InfoFragment injectAndReturn(InfoFragment entity)
    {
       entity.videoController = ((ActivityInjectorImpl)component).parentComponent.mainPresenterProvider.get();
       entity.viewModelFactory = ((ActivityInjectorImpl)component).parentComponent.jsonMapperProvider.get();
       return entity;
    }

    public void injectFields(InfoFragment entity)
    {
        switch (mode) {
            case 0:
                entity.videoController = ((ActivityInjectorImpl)component).parentComponent.mainPresenterProvider.get();
                entity.viewModelFactory = ((ActivityInjectorImpl)component).parentComponent.jsonMapperProvider.get();
                return;
            default:
                injectAndReturn(entity);
                return;
        }
    }

    public InfoMembersInjector(ActivityInjectorImpl parentComponent, InfoFragment fragment, ArgsMarker marker) {
        this.mode = 1;
        this.component = parentComponent;
    }
}
