/*
 * LiveData that publishes a channel's current EPG item and re-publishes it when that item ends.
 * onActive starts the cycle with refresh; refresh posts the current item and, if its end is still
 * ahead, schedules updateRunnable, which calls refresh again, so the chain runs while observers
 * exist. onInactive clears the handler so no refresh runs while nothing observes.
 */
package dt.ote.poc.data.entity.middleware.metadata;

import android.os.Handler;

import androidx.lifecycle.LiveData;

import logging.Logger2;

import ui.async.StringConcat;

import ui.insets.PreconditionsKt;

public final class CurrentEpgItemLiveData extends LiveData<Playable> {
    private final ChannelWithEpg channel;
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the object must
     * be built on a thread that has one, normally the main thread.
     */
    private final Handler updateHandler = new Handler();
    private final Runnable updateRunnable = new Runnable() {
        @Override
        public final void run() {
            CurrentEpgItemLiveData.this.refresh();
        }
    };

    public CurrentEpgItemLiveData(ChannelWithEpg channelWithEpg) {
        super();
        PreconditionsKt.checkParameterNotNull(channelWithEpg, "channel");
        this.channel = channelWithEpg;
    }

    @Override 
    public void onActive() {
        Logger2.log("LiveData is active.");
        refresh();
    }

    @Override 
    public void onInactive() {
        Logger2.log("LiveData is inactive");
        // Removing every callback and message breaks the refresh chain; the next onActive restarts
        // it.
        this.updateHandler.removeCallbacksAndMessages(null);
    }

    // Publishes the current EPG item and schedules the next refresh one second after it ends.
    public final void refresh() {
        Logger2.log("Scheduling update...");
        Playable currentEpgItem = this.channel.getCurrentEpgItem();
        // postValue hands the value to the main thread, so refresh may be called from any thread;
        // a null item is posted too, and then nothing is scheduled.
        postValue(currentEpgItem);
        if (currentEpgItem != null) {
            // Delay until the item ends, e.g. an end time 90,000 ms from now gives 90,000, and the
            // post below waits 91,000 ms so the next lookup falls after the end boundary.
            long currentTimeMillis = currentEpgItem.getEndTime().getMillis() - System.currentTimeMillis();
            // An item that already ended, or ends exactly now, is published but schedules no
            // further refresh.
            if (currentTimeMillis > 0) {
                Logger2.log(StringConcat.concat("Scheduling next current EPG update in ", currentTimeMillis, " ms"));
                // onActive and the runnable both call refresh, so pending posts are cleared first
                // to keep at most one scheduled refresh.
                this.updateHandler.removeCallbacksAndMessages(null);
                this.updateHandler.postDelayed(this.updateRunnable, currentTimeMillis + 1000);
            }
        }
    }
}
