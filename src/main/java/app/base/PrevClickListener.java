/*
 * Click handler that starts playback of the info view's previous playable by posting a
 * PlayPlayableEvent on the default EventBus; when there is no previous playable, the click posts
 * nothing.
 */
package app.base;

import android.view.View;

import dt.ote.poc.data.entity.middleware.metadata.ItemType;
import dt.ote.poc.data.entity.middleware.metadata.PlayType;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.presentation.view.CurrentPlayableInfoView;

import app.ui.events.PlayPlayableEvent;

public final class PrevClickListener implements View.OnClickListener {

    public final CurrentPlayableInfoView infoView;

    @Override
    public final void onClick(View view) {
        Playable prevPlayable = this.infoView.getPrevPlayable();
        if (prevPlayable != null) {
            PlayPlayableEvent event;
            // Program items are sent with the CATCHUP play type, while any other item type is sent
            // with a null play type.
            if (prevPlayable.getType() == ItemType.PROGRAM) {
                event = new PlayPlayableEvent(prevPlayable, 0, PlayType.CATCHUP, 2);
            } else {
                event = new PlayPlayableEvent(prevPlayable, 0, null, 2);
            }
            org.greenrobot.eventbus.EventBus.getDefault().post(event);
        }

    }

    public PrevClickListener(CurrentPlayableInfoView view) {
        super();
        this.infoView = view;
    }

}
