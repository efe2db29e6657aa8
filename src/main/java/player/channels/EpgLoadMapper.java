package player.channels;

import app.util.types.Pair2;

import bindings.ViewBindings;

import transform.Mapper;

public final class EpgLoadMapper<I, O> implements Mapper {
    public final ChannelsViewModel viewModel;

    public EpgLoadMapper(ChannelsViewModel channelsViewModel) {
        this.viewModel = channelsViewModel;
    }

    @Override
    public Object apply(Object o) {
        Pair2 pair = (Pair2) o;
        return ViewBindings.launch(null, 0L, new FilteredChannelsCollector(pair, null, this), 3);
    }
}
