package player.channels;

import dt.ote.poc.data.entity.middleware.metadata.Playable;

import bindings.ViewBindings;

import transform.Mapper;

public final class PlayableMapper<I, O> implements Mapper {

    public final ChannelsViewModel viewModel;

    public PlayableMapper(ChannelsViewModel channelsViewModel) {
        this.viewModel = channelsViewModel;
    }

    @Override
    public Object apply(Object o) {
        Playable playable = (Playable) o;
        return ViewBindings.launch(null, 0L, new ReplayTvEpgItemsLambda(playable, null, this), 3);
    }
}
