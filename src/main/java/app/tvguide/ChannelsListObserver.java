/*
 * Handles a new channel list by storing it in the parent fragment's channel adapter and keeping
 * the selection consistent. If the view model's selected playable is still present, its row is
 * highlighted; otherwise the first channel becomes the selection, or null for an empty list. The
 * adapter is then fully redrawn.
 */
package app.tvguide;

import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.presentation.view.tvguide.fragments.TvGuideParentFragment;

import java.util.List;

public final class ChannelsListObserver<T> implements androidx.lifecycle.Observer<T> {
    public final TvGuideParentFragment fragment;

    public ChannelsListObserver(TvGuideParentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        List<Playable> channels = (List) value;
        fragment.channelsAdapter.items = channels;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(channels, "channels");
        // indexOf compares with equals, so a selection that is null or no longer in the list gives
        // -1.
        int index = kotlin.collections.CollectionsKt.indexOf(channels, TvGuideParentFragment.getChannelsViewModel(fragment).getSelectedPlayableLive().getValue());
        if (index >= 0) {
            fragment.channelsAdapter.updateSelected(index);
        } else {
            // For example, a previously selected channel missing from a new list [X, Y] makes X
            // the selection, while an empty list passes null.
            Playable firstOrNull = kotlin.collections.CollectionsKt.firstOrNull(channels);
            TvGuideParentFragment.updateChannelsForPlayable(fragment, firstOrNull);
        }
        fragment.channelsAdapter.notifyDataSetChanged();
    }
}
