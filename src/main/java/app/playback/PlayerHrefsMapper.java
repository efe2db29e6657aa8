/*
 * Turns each PlayerHrefs into a coroutine LiveData that runs PlayerContentStateLoader.
 */
package app.playback;

import dt.ote.poc.data.entity.middleware.play.PlayerHrefs;

/**
 * Maps player hrefs to a LiveData produced by {@link PlayerContentStateLoader}.
 */
public final class PlayerHrefsMapper<I, O> implements androidx.arch.core.util.Function {

    /**
     * Parent playerViewModel
     */
    public final PlayerViewModel pvm;

    public PlayerHrefsMapper(PlayerViewModel playerViewModel) {
        pvm = playerViewModel;
    }


    @Override
    public Object apply(Object input) {
        PlayerHrefs playerHrefs = (PlayerHrefs) input;
        // Each input builds a new LiveData. The block keeps running for 5000 ms after the last
        // observer leaves before it is cancelled.
        return androidx.lifecycle.CoroutineLiveDataKt.liveData(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, 5000L, new PlayerContentStateLoader(playerHrefs, this));
    }


}
