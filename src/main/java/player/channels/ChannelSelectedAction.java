/*
 * Two-argument callback that takes a channel and its index, rejects a null channel, and forwards
 * both to setSelectedChannelAndFetchProgram with the index first. It returns Unit. A non-Playable
 * first argument or a non-Number second one fails at the cast.
 */
package player.channels;

import kotlin.Unit;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import ui.insets.PreconditionsKt;

public final class ChannelSelectedAction extends Lambda implements Function2 {
    public final PlayerChannelsFragment fragment;

    public ChannelSelectedAction(PlayerChannelsFragment playerChannelsFragment) {
        super(2);
        this.fragment = playerChannelsFragment;
    }

    @Override
    public Object invoke(Object channel, Object index) {
        Playable playable = (Playable) channel;
        int i = ((Number) index).intValue();
        PreconditionsKt.checkParameterNotNull(playable, "channel");
        fragment.setSelectedChannelAndFetchProgram(i, playable);
        return Unit.INSTANCE;
    }
}
