package app.injection2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.player.exoplayer.topfragments.episodes.PlayerEpisodesFragment;
import app.di2.PlayerEpisodesFragmentInjector;

import java.util.Objects;

/**
 * Builds a new PlayerEpisodesMembersInjector for each PlayerEpisodesFragment (the player's top
 * sheet for an episode), over the stored activity component.
 */
public final class PlayerEpisodesFragmentFactory implements AndroidInjector.Factory {
    public final ActivityInjectorImpl component;

    public PlayerEpisodesFragmentFactory(ActivityInjectorImpl component) {
        this.component = component;
    }

    /**
     * Other types fail the cast here; a null fragment passes it and is rejected by requireNonNull.
     */
    @Override public AndroidInjector create(Object object) {
        return createFor((PlayerEpisodesFragment) object);
    }

    public PlayerEpisodesFragmentInjector createFor(PlayerEpisodesFragment instance) {
        Objects.requireNonNull(instance);
        return new PlayerEpisodesMembersInjector(component);
    }
}
