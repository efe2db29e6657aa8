package app.associations;

import collections.CollectionUtils;

import dt.ote.poc.data.repository.ChannelRepository;

import ui.insets.PreconditionsKt;

public final class ChannelSetup {
    public final ChannelRepository channelRepository;

    static {
        new com.bumptech.glide.load.data.h_2(null, 24);
        CollectionUtils.listOf(new String[]{ "en", "eng", "english" });
        CollectionUtils.listOf(new String[]{ "el", "ell", "gre", "greek" });
    }

    public ChannelSetup(ChannelRepository channelRepository) {
        // A null repository is rejected at construction rather than on first use.
        PreconditionsKt.checkParameterNotNull(channelRepository, "channelRepository");
        this.channelRepository = channelRepository;
    }

}
