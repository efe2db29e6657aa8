/*
 * Stateless click handler, shared through INSTANCE, that posts a new PlayerTuneToLiveEvent on the
 * default EventBus for every click, whichever view was clicked.
 */
package app.base;

import android.view.View;

import dt.ote.poc.data.entity.events.PlayerTuneToLiveEvent;

public final class TuneToLiveClickListener implements View.OnClickListener {

    public static final TuneToLiveClickListener INSTANCE = new TuneToLiveClickListener();

    @Override
    public final void onClick(View view) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new PlayerTuneToLiveEvent());
    }
}
