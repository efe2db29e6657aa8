/*
 * Turns a Playable into a coroutine-backed LiveData whose block is a ReplayTvEpgItemsLambda given
 * that playable and this mapper. The block is cancelled 5000 ms after the LiveData loses its last
 * active observer.
 */
package player.channels;

import dt.ote.poc.data.entity.middleware.metadata.Playable;


import androidx.arch.core.util.Function;

public final class PlayableMapper<I, O> implements Function {

    public final EpgViewModel viewModel;

    public PlayableMapper(EpgViewModel channelsViewModel) {
        this.viewModel = channelsViewModel;
    }

    @Override
    public Object apply(Object input) {
        Playable playable = (Playable) input;
        return androidx.lifecycle.CoroutineLiveDataKt.liveData(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, 5000L, new ReplayTvEpgItemsLambda(playable, this));
    }
}
