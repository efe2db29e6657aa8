/*
 * Turns a Pair into a coroutine-backed LiveData whose block is a CurrentPlayableLoader given the
 * pair and this mapper. The block is cancelled 5000 ms after the LiveData loses its last active
 * observer.
 */
package player.channels;

import kotlin.Pair;


import androidx.arch.core.util.Function;

public final class ChannelLoadMapper<I, O> implements Function {
    public final EpgViewModel viewModel;

    public ChannelLoadMapper(EpgViewModel channelsViewModel) {
        this.viewModel = channelsViewModel;
    }

    @Override
    public Object apply(Object input) {
        Pair pair = (Pair) input;
        return androidx.lifecycle.CoroutineLiveDataKt.liveData(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, 5000L, new CurrentPlayableLoader(pair, this));
    }
}
