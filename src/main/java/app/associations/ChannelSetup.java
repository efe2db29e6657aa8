/*
 * Holds a channel repository passed to the constructor, which rejects null before storing it in a
 * public final field. Loading the class also creates a Companion instance and builds two lists of
 * language codes.
 */
package app.associations;

import collections.CollectionUtils;

import dt.ote.poc.data.repository.ChannelRepository;

import ui.insets.PreconditionsKt;

public final class ChannelSetup {
    public final ChannelRepository channelRepository;

    static {
        new Companion();
        CollectionUtils.listOf(new String[]{ "en", "eng", "english" });
        CollectionUtils.listOf(new String[]{ "el", "ell", "gre", "greek" });
    }

    /** The class's companion (the decompiled form built it through a shared kind-24 holder). */
    public static final class Companion {
    }

    public ChannelSetup(ChannelRepository channelRepository) {
        PreconditionsKt.checkParameterNotNull(channelRepository, "channelRepository");
        this.channelRepository = channelRepository;
    }

}
