/*
 * Two-argument click callback for the channel list. It passes the clicked channel to the owning
 * TvGuideParentFragment through updateChannelsForPlayable. Only the channel is used; the position
 * is not passed on.
 */
package app.tvguide;

import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.presentation.view.tvguide.fragments.TvGuideParentFragment;

public final class ChannelClickHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<Playable, Integer, kotlin.Unit> {
    public final TvGuideParentFragment parent;

    @Override
    public kotlin.Unit invoke(Playable value, Integer index) {
        Playable playable = value;
        ((Number) index).intValue();
        // A null channel throws here, before the fragment is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playable, "channel");
        parent.updateChannelsForPlayable(playable);
        return kotlin.Unit.INSTANCE;
    }

    public ChannelClickHandler(TvGuideParentFragment parent) {
        super(2);
        this.parent = parent;
    }
}
