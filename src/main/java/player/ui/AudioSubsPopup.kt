/*
 * Shows a popup with two track lists, audio and subtitles, read from the playback manager when the
 * popup is built. Each non-empty list gets a TrackAdapter with its type code (1 for audio, 3 for
 * subtitles) and a starting selection; a null or empty list hides its whole group instead. Picks
 * go back through onItemSelected. layoutContent scrolls each list to its selection and bindContent
 * stretches both lists to the popup's bottom, both relying on the adapters set in init.
 */
package player.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.model.TrackInfo
import app.player.tracks.TrackAdapter
import dt.ote.poc.presentation.player.PlaybackManager
import dt.ote.poc.presentation.view.adapter.PlayerStyle
import gr.dorvovik.cosmotetv.android.R

class AudioSubsPopup(
    context: Context,
    private val player: PlaybackManager,
    private val onItemSelected: (TrackInfo, trackType: Int, index: Int) -> Unit,
) : AnchoredPopup(context) {

    private val popupView: View = LayoutInflater.from(context).inflate(
        R.layout.popup_subs_audio,
        null
    )

    init {
        contentView = popupView

        val audios = player.primarySamples
        val selectedAudio = player.primarySample
        val subs = player.secondarySamples
        val selectedSub = player.secondarySample

        // isNullOrEmpty covers both null and empty lists, so either case hides the audio group
        // instead of building an adapter, and the !! only runs once the list is known to be
        // non-null.
        if (audios.isNullOrEmpty().not()) setUpAdapter(
            audios!!,
            selectedAudio,
            1,
            popupView.findViewById<RecyclerView>(R.id.lstAudio)!!
        ) else popupView.findViewById<Group>(R.id.groupAudio)!!.visibility = View.GONE

        // The same rule as for audio, with type code 3 telling the adapter these rows are subtitle
        // tracks.
        if (subs.isNullOrEmpty().not()) setUpAdapter(
            subs!!,
            selectedSub,
            3,
            popupView.findViewById<RecyclerView>(R.id.lstSubtitles)!!
        ) else popupView.findViewById<Group>(R.id.groupSubtitles)!!.visibility =
            View.GONE
    }

    override fun getPopupView(): View = popupView

    override fun layoutContent() {
        // A hidden list never got an adapter, so the nullable cast yields null and let skips
        // scrolling. Scrolling to index - 1 leaves one row above the selection: with selectedIndex
        // 2 the list starts at row 1 and the chosen track is second from the top.
        popupView.findViewById<RecyclerView>(R.id.lstAudio)!!.adapter.run {
            (this as TrackAdapter?)?.selectedIndex
        }?.let { index ->
            popupView.findViewById<RecyclerView>(R.id.lstAudio)!!.layoutManager.run {
                (this as LinearLayoutManager).scrollToPositionWithOffset(index - 1, 0)
            }
        }

        popupView.findViewById<RecyclerView>(R.id.lstSubtitles)!!.adapter.run {
            (this as TrackAdapter?)?.selectedIndex
        }?.let { index ->
            popupView.findViewById<RecyclerView>(R.id.lstSubtitles)!!.layoutManager.run {
                (this as LinearLayoutManager).scrollToPositionWithOffset(index - 1, 0)
            }
        }
    }

    override fun bindContent() {
        // Inside apply, layoutParams refers to the RecyclerView, so reassigning the edited params
        // makes the view lay out again; bottomToBottom 0 is the parent id, and height 0 lets the
        // constraints decide the height.
        popupView.findViewById<RecyclerView>(R.id.lstAudio)!!.run {
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomToBottom = 0
                height = 0
                layoutParams = this
            }
        }

        popupView.findViewById<RecyclerView>(R.id.lstSubtitles)!!.run {
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomToBottom = 0
                height = 0
                layoutParams = this
            }
        }
    }

    private fun setUpAdapter(
        samples: List<TrackInfo>,
        selectedAudio: TrackInfo?,
        type: Int,
        view: RecyclerView
    ) {
        val adapter = TrackAdapter(
            samples,
            type,
            PlayerStyle.MOBILE_PLAYER,
            onItemSelected,
            this
        )
        view.adapter = adapter
        // A null selection falls back to the last track, so with three tracks index 2 is marked; a
        // selection not found in samples gives indexOf's -1.
        adapter.selectedIndex =
            if (selectedAudio != null)
                samples.indexOf(selectedAudio)
            else
                samples.lastIndex
    }
}
