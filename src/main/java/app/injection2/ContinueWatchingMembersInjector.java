/*
 * Sets a ContinueWatchingFragment's viewModelFactory from the parent component's
 * jsonMapperProvider, then fetches a PlayerController from mainPresenterProvider. These are the
 * same steps ContinueWatchingInjector takes, with the component typed directly so no cast is
 * needed.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import app.di2.ContinueWatchingFragmentInjector;
import app.playback.PlayerController;
import dt.ote.poc.presentation.view.landing.watchlist.continuewatching.ContinueWatchingFragment;

/**
 * AndroidInjector without modes for ContinueWatchingFragment. The key is not kept.
 */
public final class ContinueWatchingMembersInjector implements ContinueWatchingFragmentInjector {
    public final ActivityInjectorImpl component;

    public ContinueWatchingMembersInjector(ActivityInjectorImpl component, ContinueWatchingFragment key) {
        this.component = component;
    }

    @Override
    public void inject(ContinueWatchingFragment continueWatchingFragment) {
        continueWatchingFragment.viewModelFactory = this.component.parentComponent.jsonMapperProvider.get();
        PlayerController playerController = this.component.parentComponent.mainPresenterProvider.get();

    }
}
