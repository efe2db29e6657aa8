package app.tvguide;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.joda.time.DateTime;

import java.util.List;

import dt.ote.poc.data.entity.middleware.metadata.Playable;
import gr.dorvovik.cosmotetv.android.R;

/**
 * Runs once the TV guide list has committed a new programme list: scrolls the list to the
 * programme airing now, as the ribbon adapters do (the first programme when none is current).
 */
public final class EpgListCommitCallback implements Runnable {
    public final EpgItemsObserver<?> observer;
    public final List<?> epgItems;

    public EpgListCommitCallback(EpgItemsObserver<?> observer, List<?> epgItems) {
        this.observer = observer;
        this.epgItems = epgItems;
    }

    @Override
    public void run() {
        View view = observer.fragment.getView();
        if (view == null) return;
        RecyclerView list = view.findViewById(R.id.lstEpgItems);
        int currentIndex = -1;
        DateTime now = new DateTime();
        for (int i = 0; i < epgItems.size(); i++) {
            if (((Playable) epgItems.get(i)).isCurrent(now)) { currentIndex = i; break; }
        }
        list.scrollToPosition(currentIndex < 0 ? 0 : currentIndex);
    }
}
