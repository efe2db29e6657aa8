/*
 * Fills an InfoFragment from the stored component's parent: videoController from
 * mainPresenterProvider, then viewModelFactory from jsonMapperProvider.
 */
package app.injection2;

import app.di2.InfoFragmentInjector;
import player.ui.InfoFragment;

public final class SettingsInjector implements InfoFragmentInjector {

    public final ActivityInjectorImpl component;

    public SettingsInjector(ActivityInjectorImpl activityInjectorImpl, InfoFragment infoFragment) {
        this.component = activityInjectorImpl;
    }

    @Override
    public void inject(InfoFragment obj) {
        InfoFragment infoFragment = obj;
        // A null fragment makes this first write throw NullPointerException, leaving
        // jsonMapperProvider unqueried.
        infoFragment.videoController = this.component.parentComponent.mainPresenterProvider.get();
        infoFragment.viewModelFactory = this.component.parentComponent.jsonMapperProvider.get();
    }
}
