/*
 * Handles an episode row action: a true flag starts playback of the episode and moves the parent
 * player to it, while false only shows its details in the EpisodesFragment.
 */
package app.episodes;

import dt.ote.poc.data.entity.middleware.metadata.Playable;

import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile;

import app.ui.base.BaseViewModelFragment;

import app.ui.events.PlayPlayableEvent;

/**
 * Callback which forwards the episode selection to the player
 * and updates the UI
 */
public final class PlayableToggleCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final EpisodesFragment fragment;
    public final Playable playable;

    public PlayableToggleCallback(EpisodesFragment episodesFragment, Playable playable) {
        super(2);
        this.fragment = episodesFragment;
        this.playable = playable;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Playable playable2 = (Playable) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playable2, "playable");
        // The PlayPlayableEvent is posted on the default EventBus before the parent is told, so
        // the play request goes out even if the parent step then throws on a missing listener.
        if (booleanValue) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new PlayPlayableEvent(playable2, 0, null, 6));
            BaseViewModelFragment.Callbacks callbacks = this.fragment.eventListener;
            if (callbacks != null) {
                ((PlayerFragmentMobile) callbacks).setChannelIndex(playable2);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("eventListener");
                throw null;
            }
        } else {
            EpisodesFragment episodesFragment = this.fragment;
            int i = EpisodesFragment.DEFAULT_INDEX;
            // False only updates the details area; nothing is played.
            episodesFragment.showPlayable(playable2);
        }
        return kotlin.Unit.INSTANCE;
    }
}
