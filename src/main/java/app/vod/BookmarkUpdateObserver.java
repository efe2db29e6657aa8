/*
 * Reloads the associations when a newer bookmark-update time is emitted. It reloads only if
 * associations were loaded before (associationsLoadedAt > 0) and the emitted time is later than
 * that load. For example, a load at 1000 and an update at 1500 trigger a reload, while an update
 * at 900 is ignored.
 */
package app.vod;

import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.presentation.view.voddetails.VodDetailsFragment;

import androidx.lifecycle.Observer;
public final class BookmarkUpdateObserver<T> implements Observer<T> {
    public final VodDetailsFragment fragment;

    public BookmarkUpdateObserver(VodDetailsFragment VodDetailsFragment) {
        this.fragment = VodDetailsFragment;
    }

    @Override
    public void onChanged(Object o) {
        Long lastBookmarkUpdate = (Long) o;
        ChannelActionsViewModel viewModel = VodDetailsFragment.getViewModel(this.fragment);
        // Unboxing the emitted Long requires a non-null value.
        long lBookmarkUpdate = lastBookmarkUpdate;
        Playable playable = this.fragment.playable;
        HrefContainer associations = playable != null ? playable.getAssociations() : null;
        // With no associations href remembered yet, nothing has been loaded, so no reload happens.
        if (viewModel.associationsHref.getValue() != null) {
            long updateInterval = viewModel.associationsLoadedAt;
            if (updateInterval > 0L && lBookmarkUpdate > updateInterval) {
                // Uses the current playable's associations href when there is one, and otherwise
                // falls back to the href the view model last used.
                viewModel.loadAssociations(associations == null ? viewModel.associationsHref.getValue() : associations, null);
            }
        }
    }
}
