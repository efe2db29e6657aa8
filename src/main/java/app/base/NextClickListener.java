/*
 * Click handler that starts playback of the info view's next playable by posting a
 * PlayPlayableEvent on the default EventBus; when there is no next playable, the click posts
 * nothing.
 */
package app.base;

import android.view.View;

import dt.ote.poc.data.entity.middleware.metadata.ItemType;
import dt.ote.poc.data.entity.middleware.metadata.PlayType;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.presentation.view.CurrentPlayableInfoView;

import app.ui.events.PlayPlayableEvent;

public final class NextClickListener implements View.OnClickListener {

    public final CurrentPlayableInfoView infoView;

    @Override
    public final void onClick(View view) {
        Playable nextPlayable = this.infoView.getNextPlayable();
        if (nextPlayable != null) {
            PlayPlayableEvent event;
            // Program items are sent with the CATCHUP play type, while any other item type is sent
            // with a null play type.
            if (nextPlayable.getType() == ItemType.PROGRAM) {
                event = new PlayPlayableEvent(nextPlayable, 0, PlayType.CATCHUP, 2);
            } else {
                event = new PlayPlayableEvent(nextPlayable, 0, null, 2);
            }

            org.greenrobot.eventbus.EventBus.getDefault().post(event);
        }

    }

    public NextClickListener(CurrentPlayableInfoView view) {
        super();
        this.infoView = view;
    }

}
