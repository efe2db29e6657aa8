/*
 * Posts a play event for the listener's playable, then dismisses the owner.
 */
package player.ui

import app.ui.events.PlayPlayableEvent
import org.greenrobot.eventbus.EventBus

suspend fun PlayableClickListener.dismissInfoCoroutine() {
    EventBus.getDefault().post(PlayPlayableEvent(this.playable, 0, null, 6))
    this.owner.dismiss()
}
