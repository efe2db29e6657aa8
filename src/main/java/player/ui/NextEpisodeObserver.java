/*
 * One-shot observer that acts on the first successful next-and-previous result. It stores the next
 * item as the fragment's pending playable, marks playback paused and hands the item to
 * onNextItemReady. It then unregisters itself from the merged title data.
 */
package player.ui;

import androidx.lifecycle.Observer;
import dt.ote.poc.data.entity.middleware.Resource;
import dt.ote.poc.data.entity.middleware.metadata.NextAndPrev;

public final class NextEpisodeObserver implements Observer {
    public final BasePlayerFragment owner;

    public NextEpisodeObserver(BasePlayerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        Resource it = (Resource) o;
        if (it instanceof Resource.Success) {
            this.owner.pendingPlayable = ((NextAndPrev) ((Resource.Success) it).getData()).getNext();
            BasePlayerFragment fragment = this.owner;
            // isPaused is set before onNextItemReady runs, so the handler sees it.
            fragment.isPaused = true;
            fragment.onNextItemReady(fragment.pendingPlayable, null);
            // Later emissions are ignored after removal, while non-success results leave the
            // observer registered.
            this.owner.getContentViewModel().selectedTitleLiveDataMerged.removeObserver(this);
        }
    }
}
