/*
 * Moves the highlight in the parent fragment's channel list to the channel the view model now
 * reports as selected, and smoothly scrolls lstChannels to it. Nothing changes before the adapter
 * has items, or when the channel is not in the current list; the old highlight then stays.
 */
package app.tvguide;

import androidx.recyclerview.widget.RecyclerView;

import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.presentation.view.tvguide.fragments.TvGuideParentFragment;

import gr.dorvovik.cosmotetv.android.R;

import java.util.List;

public final class SelectedChannelObserver<T> implements androidx.lifecycle.Observer<T> {
    public final TvGuideParentFragment fragment;

    public SelectedChannelObserver(TvGuideParentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        Playable channel = (Playable) value;
        List<Playable> channels = fragment.channelsAdapter.items;
        if (channels != null) {
            // indexOf compares with equals, so a null or unknown channel gives -1 and is ignored.
            int index = channels.indexOf(channel);
            if (index >= 0) {
                fragment.channelsAdapter.updateSelected(index);
                ((RecyclerView) fragment._$_findCachedViewById(R.id.lstChannels)).smoothScrollToPosition(index);
            }
        }
    }
}
