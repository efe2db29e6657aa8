package dt.ote.poc.presentation.player.exoplayer.topfragments.channels

import androidx.fragment.app.DialogFragment
import app.ui.events.PlayPlayableEvent
import dt.ote.poc.data.entity.middleware.metadata.PlayType
import dt.ote.poc.data.entity.middleware.metadata.Playable
import org.greenrobot.eventbus.EventBus

/**
 * Click on an item of a list of playables shown in a dialog over [playable]'s screen.
 * Kind 3 (the trailers of a VOD): the clicked trailer is played and the dialog closes.
 */
class PlayableItemAction(
    private val kind: Int,
    val playable: Playable,
    private val dialog: DialogFragment
) : (Playable) -> Unit {

    override fun invoke(item: Playable) {
        if (kind == 3) {
            EventBus.getDefault().post(PlayPlayableEvent(item, 0, PlayType.TRAILER, 0))
            dialog.dismiss()
        }
    }
}
