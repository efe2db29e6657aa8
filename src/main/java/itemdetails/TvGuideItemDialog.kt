/*
 * Shows a TV guide programme in a dialog built on BaseItemDetailsDialog. newInstance stores the
 * Playable in the arguments under "epgItem", and onViewCreated reads it back into playableItem
 * before calling super.onViewCreated. bindPlaybackButtons then fills in the time texts and badges.
 * It picks a layout by channel type, DVB video or other, and sets the watch-live and start-over
 * buttons according to whether the programme is previous, current or scheduled.
 */
package itemdetails

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.setPadding
import com.google.android.material.card.MaterialCardView
import dt.ote.poc.data.entity.middleware.metadata.ItemType
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.presentation.view.CornerShapeView
import dt.ote.poc.presentation.view.DiagonalShapeView
import dt.ote.poc.presentation.view.DownloadProgressView
import dt.ote.poc.presentation.view.MultipleStringsTextView
import app.ui.focus.requestFocusAndLayoutPass
import app.ui.image.loadLogo as loadFirst
import app.ui.util.getThemeColor
import views.setVisible
import extensions.setDrawablesRelativeWithDefaults
import gr.dorvovik.cosmotetv.android.R

class TvGuideItemDialog : BaseItemDetailsDialog() {

    companion object {
        @JvmStatic
        fun newInstance(epgItem: Playable): TvGuideItemDialog {
            val dialog = TvGuideItemDialog()
            val bundle = Bundle()
            // The copy clears the item lists of the programme and of its channel, so those nested
            // lists are not written into the argument Bundle.
            bundle.putParcelable(
                "epgItem",
                epgItem.copy(items = null, channel = epgItem.channel?.copy(items = null))
            )
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Both the height and the width ratio are 1f, the full factor for whatever sizing the base
     * dialog applies.
     */
    override fun getHeightRatio(): Float = 1f

    override fun getWidthRatio(): Float = 1f


    override fun bindPlaybackButtons() {
        (view?.findViewById<View>(R.id.btnWatchLive) as? ImageButton)?.setImageResource(R.drawable.ic_tv)
        val epgItem = playableItem

        // Two entries go on the same line: the printed time, then the relative time string.
        requireView().findViewById<MultipleStringsTextView>(R.id.txtDurationStartedAgo).add(epgItem.printTime())
        requireView().findViewById<MultipleStringsTextView>(R.id.txtDurationStartedAgo).add(epgItem.getRelativeTimeString(requireContext()))
        // The replay dot needs catch-up availability, and it stays hidden for scheduled programmes
        // even when catch-up is flagged.
        requireView().findViewById<ImageView>(R.id.imgReplayTvDot).visibility =
            if (epgItem.availableForCatchup && !epgItem.isScheduled()) View.VISIBLE else View.GONE

        // Non-DVB channels get the channel strip, the rating badge, the channel logo and the
        // blackout label, with the new-badges hidden. DVB video channels instead hide the artwork
        // card, allow 11 description lines and add the channel title to the year/genre line.
        if (epgItem.channel?.type != ItemType.DVB_VIDEO_CHANNEL) {
            view?.findViewById<View>(R.id.viewFasa)?.setVisible(true)
            epgItem.setupBadge(requireView().findViewById<TextView>(R.id.txtBadge))
            view?.findViewById<DiagonalShapeView>(R.id.diagonalBadge)?.setVisible(false)
            view?.findViewById<CornerShapeView>(R.id.badgeNew)?.setVisible(false)
            requireView().findViewById<ImageView>(R.id.imgChannelLogo).loadFirst(epgItem.channel?.logos?.wideOrSquare)
            view?.findViewById<TextView>(R.id.txtBlackout)?.setVisible(epgItem.isSubjectToBlackout)
        }
        else {
            view?.findViewById<TextView>(R.id.txtDescription)?.maxLines = 11
            view?.findViewById<MaterialCardView>(R.id.cvProgramDetails)?.setVisible(false)
            epgItem.channel?.getFilteredTitle()?.let { requireView().findViewById<MultipleStringsTextView>(R.id.txtYearGenre).add(it) }
        }
        // The trailing pipe is kept only when getRatingIcon returns a non-zero resource.
        requireView().findViewById<MultipleStringsTextView>(R.id.txtYearGenre).showLastPipe = epgItem.getRatingIcon() != 0

        // The three states are checked in this order and only the first match applies. If none
        // matches, the buttons keep their layout visibility.
        if (epgItem.isPrevious()) {
            // The start-over button becomes a catch-up play button. Each call casts it to both
            // ImageButton and TextView, so only the call matching the layout's actual view type
            // takes effect, and the other cast yields null.
            requireView().findViewById<View>(R.id.btnWatchLive).visibility = View.GONE

            (view?.findViewById<View>(R.id.btnStartover) as? ImageButton)?.setImageResource(R.drawable.ic_play_arrow_white)
            (view?.findViewById<View>(R.id.btnStartover) as? ImageButton)?.let {
                it.setPadding(resources.getDimensionPixelSize(R.dimen.circle_play_button_padding))
            }
            (view?.findViewById<View>(R.id.btnStartover) as? TextView)?.setDrawablesRelativeWithDefaults(end = R.drawable.ic_play_arrow_white_big)
            (view?.findViewById<View>(R.id.btnStartover) as? TextView)?.setText(R.string.gen_play)

            // Catch-up availability gates start-over, watchlist, like and the associations group
            // together.
            requireView().findViewById<View>(R.id.btnStartover).visibility = if (epgItem.availableForCatchup) View.VISIBLE else View.GONE
            requireView().findViewById<ImageButton>(R.id.btnWatchlist).visibility = if (epgItem.availableForCatchup) View.VISIBLE else View.GONE
            requireView().findViewById<ImageButton>(R.id.btnLike).visibility = if (epgItem.availableForCatchup) View.VISIBLE else View.GONE

            view?.findViewById<Group>(R.id.grpAssociations)?.setVisible(epgItem.availableForCatchup)
        }
        else if (epgItem.isCurrent()) {
            // A blackout hides watch-live even though the programme is airing.
            requireView().findViewById<View>(R.id.btnWatchLive).visibility = if (epgItem.isSubjectToBlackout) View.GONE else View.VISIBLE

            (view?.findViewById<View>(R.id.btnStartover) as? ImageButton)?.setImageResource(R.drawable.ic_replay)
            (view?.findViewById<View>(R.id.btnStartover) as? ImageButton)?.let {
                it.setPadding(resources.getDimensionPixelSize(R.dimen.circle_button_padding))
            }
            (view?.findViewById<View>(R.id.btnStartover) as? TextView)?.setDrawablesRelativeWithDefaults(end = R.drawable.ic_replay)
            (view?.findViewById<View>(R.id.btnStartover) as? TextView)?.setText(R.string.pl_start_over)

            // Both conditions are needed: for example, availableForCatchup true with
            // isSubjectToBlackout true still hides start-over.
            requireView().findViewById<View>(R.id.btnStartover).visibility =
                if (epgItem.availableForCatchup &&
                    !epgItem.isSubjectToBlackout
                )
                    View.VISIBLE
                else
                    View.GONE

            // The tint is set before setupProgressBar fills in the progress value.
            requireView().findViewById<ProgressBar>(R.id.pbProgress).progressTintList =
                ColorStateList.valueOf(requireContext().getThemeColor(R.attr.colorSecondary))
            epgItem.setupProgressBar(requireView().findViewById<ProgressBar>(R.id.pbProgress))
        }
        else if (epgItem.isScheduled()) {
            // A scheduled programme has nothing to play yet, so both playback buttons are hidden.
            requireView().findViewById<View>(R.id.btnWatchLive).visibility = View.GONE
            requireView().findViewById<View>(R.id.btnStartover).visibility = View.GONE
        }

        requestLayoutPass()
    }

    fun requestLayoutPass() = view?.post {
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        requestFocusAndLayoutPass(null)
    }

    override fun onResume() {
        super.onResume()
        requestLayoutPass()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The key must match the one used in newInstance, and the !! throws if the argument is
        // absent.
        playableItem = arguments?.getParcelable<Playable>("epgItem")!!

        super.onViewCreated(view, savedInstanceState)
        // The safe call skips this step when the layout has no download button.
        view.findViewById<DownloadProgressView>(R.id.btnDownload)?.playable = playableItem
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
