/*
 * Stateless click handler, shared through INSTANCE, that posts a new PlayerStartoverEvent on the
 * default EventBus for every click, whichever view was clicked.
 */
package app.base;

import android.view.View;

import dt.ote.poc.data.entity.events.PlayerStartoverEvent;

public final class StartoverClickListener implements View.OnClickListener {

    public static final StartoverClickListener INSTANCE = new StartoverClickListener();

    @Override
    public final void onClick(View view) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new PlayerStartoverEvent());
    }
}
