/*
 * Shows video quality tracks in a popup list with one track marked as selected, and reports picks
 * through onItemSelected. The init block inflates the layout and wires the adapter. layoutContent
 * then scrolls near the selection, and bindContent stretches the list down to the parent's bottom.
 */
package player.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dt.ote.poc.presentation.view.adapter.PlayerStyle
import gr.dorvovik.cosmotetv.android.R
import app.media.model.VideoTrackInfo
import app.player.tracks.TrackAdapter
import app.media.model.TrackInfo

class QualityPopup(
    context: Context,
    val items: List<VideoTrackInfo>,
    val selectedItem: VideoTrackInfo?,
    @JvmField val onItemSelected: (VideoTrackInfo, Int) -> Unit,
) : AnchoredPopup(context) {
    private val popupView =
        LayoutInflater.from(context).inflate(R.layout.quality_panel, null)

    /**
     * The view is looked up on each access, and the !! throws if the layout lacks this id.
     */
    private val lst
        get() = popupView.findViewById<RecyclerView>(R.id.lstQualities)!!

    init {
        setContentView(popupView)
        // The cast lets TrackSelectionLambda, which is given this popup, fit the adapter's generic
        // track callback type.
        val adapter = TrackAdapter(
            items,
            2,
            PlayerStyle.MOBILE_PLAYER,
            TrackSelectionLambda(this) as Function3<TrackInfo, Int, Int, Unit>,
            null
        )

        lst.adapter = adapter
        // Without a selection, the last track is preselected
        adapter.selectedIndex = selectedItem?.let { items.indexOf(it) }
            ?: items.lastIndex
    }

    override fun getPopupView(): View = popupView

    override fun layoutContent() {
        val layoutManager = lst.layoutManager as LinearLayoutManager
        // Scrolls to the row above the selection: a selectedIndex of 3 places row 2 at the top.
        layoutManager.scrollToPositionWithOffset((lst.adapter as TrackAdapter).selectedIndex - 1, 0)
    }

    override fun bindContent() {
        // bottomToBottom 0 is the parent id, and a height of 0 lets the constraints decide the
        // list's height.
        lst.layoutParams = (lst.layoutParams as ConstraintLayout.LayoutParams).apply {
            bottomToBottom = 0
            height = 0
        }
    }
}
