/*
 * Shows the details of an on-demand episode in a dialog built on BaseItemDetailsDialog.
 * onViewCreated takes the Playable from the fragment arguments and assigns playableItem before
 * calling super.onViewCreated, so the property is already set while the base setup runs. It then
 * reshapes the artwork card and wires the play button to post an event on the EventBus.
 * bindPlaybackButtons sets the play icon, the download button, the badges, the languages and the
 * availability date from the same playableItem.
 */
package itemdetails

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.setPadding
import androidx.lifecycle.lifecycleScope
import com.google.android.material.card.MaterialCardView
import dt.ote.poc.data.entity.middleware.metadata.ItemType
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.presentation.view.CornerShapeView
import dt.ote.poc.presentation.view.DiagonalShapeView
import dt.ote.poc.presentation.view.DownloadProgressView
import dt.ote.poc.presentation.view.MultipleStringsTextView
import app.ui.date.toAvailableUntilText
import app.ui.events.PlayDownloadEvent
import app.ui.events.PlayPlayableEvent
import player.ui.ActionHandler
import views.setVisible
import gr.dorvovik.cosmotetv.android.R
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class EpisodeItemDetailsDialog : BaseItemDetailsDialog() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The "ARG_VOD_ITEM" argument is required: if the arguments are missing or lack it, the !!
        // throws before anything else runs.
        playableItem = arguments?.getParcelable<Playable>("ARG_VOD_ITEM")!!
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<DownloadProgressView>(R.id.btnDownload)?.playable = playableItem

        // The new dimensionRatio from the resource only takes effect because the params are
        // assigned back to the view, which requests a new layout.
        view.findViewById<MaterialCardView>(R.id.cvProgramDetails).apply {
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                dimensionRatio = getString(R.string.aspect_ratio_vod_landscape_h)
                layoutParams = this
            }
        }

        // Start-over is always hidden for episodes, so the play button is the only playback entry.
        requireView().findViewById<View>(R.id.btnStartover).visibility = View.GONE
        requireView().findViewById<View>(R.id.btnWatchLive).setOnClickListener {
            // The coroutine runs in the fragment's lifecycleScope and is cancelled when that
            // lifecycle is destroyed.
            lifecycleScope.launch {
                // isDownload is a nullable Boolean, so both null and false count as streaming and
                // post a PlayPlayableEvent.
                if (playableItem.isDownload != true) {
                    EventBus.getDefault().post(PlayPlayableEvent(playableItem, 0, null, 6))
                } else {
                    // A downloaded item with no downloadTask posts nothing, so the click has no
                    // effect.
                    if (downloadTask != null) {
                        EventBus.getDefault().post(PlayDownloadEvent(downloadTask!!, 0, 2))
                    }
                }
            }
        }
    }

    override fun bindPlaybackButtons() {
        (view?.findViewById<View>(R.id.btnWatchLive) as? ImageButton)?.setImageResource(R.drawable.ic_play_arrow_white)
        (view?.findViewById<View>(R.id.btnWatchLive) as? ImageButton)?.let {
            it.setPadding(resources.getDimensionPixelSize(R.dimen.circle_play_button_padding))
        }

        requireView().findViewById<View>(R.id.btnWatchLive).visibility = View.VISIBLE
        // The download button shows only when downloadable is exactly true; null hides it.
        view?.findViewById<DownloadProgressView>(R.id.btnDownload)?.setVisible(playableItem.downloadable == true)

        val playable = playableItem
        playable.setupNewBadge(view?.findViewById<AppCompatTextView>(R.id.txtBadgeNew))
        playable.setupBadge(requireView().findViewById<TextView>(R.id.txtBadge))

        // All three conditions must hold: for example, a visible corner shape on an EPISODE with
        // isNew null leaves the diagonal badge hidden.
        view?.findViewById<DiagonalShapeView>(R.id.diagonalBadge)?.setVisible(
            view?.findViewById<CornerShapeView>(R.id.cornerShapeView)?.visibility == View.VISIBLE &&
                playableItem.type == ItemType.EPISODE && playableItem.isNew == true
        )

        // Each language is mapped through ActionHandler.MOVIE_NAME, and joinToString's default ",
        // " separator joins the results into one entry on the duration line.
        if (playable.languages != null) {
            requireView().findViewById<MultipleStringsTextView>(R.id.txtDurationStartedAgo).add(
                playable.languages!!.joinToString(transform = { ActionHandler.MOVIE_NAME.invoke(it) as CharSequence }))
        }

        val expirationDate = playable.expirationDate
        // The availability group is only ever switched on here; with a null expirationDate it
        // keeps whatever visibility the layout gives it.
        if (expirationDate != null) {
            view?.findViewById<Group>(R.id.grpAvailableUntil)?.setVisible(true)
            view?.findViewById<TextView>(R.id.txtAvailableUntilValue)?.let {
                it.text = expirationDate.toAvailableUntilText(
                    isDownload = playable.isDownload == true
                )
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
