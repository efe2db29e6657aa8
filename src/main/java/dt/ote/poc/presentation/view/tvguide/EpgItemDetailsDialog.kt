/*
 * Fills the TV-guide details dialog for one Playable, showing or hiding watch, replay, badge and
 * progress views by channel type and by whether the programme is past, current or scheduled.
 * onViewCreated reads the Playable from the fragment arguments before the base setup runs, and
 * bindSubclassDetails then reads it. Views are looked up through an id-keyed cache that is emptied
 * when the view is destroyed. After binding and on each resume, an UpdateRunnable is posted to the
 * dialog's view.
 */
package dt.ote.poc.presentation.view.tvguide

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible

import com.google.android.material.card.MaterialCardView

import dt.ote.poc.data.entity.middleware.metadata.ItemType
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.presentation.view.CornerShapeView
import dt.ote.poc.presentation.view.DiagonalShapeView
import dt.ote.poc.presentation.view.DownloadProgressView
import dt.ote.poc.presentation.view.MultipleStringsTextView

import gr.dorvovik.cosmotetv.android.R
import itemdetails.BaseItemDetailsDialog

import lf.UpdateRunnable

import xa.ItemParser

import yl.ObfuscationHelper

import app.flow.throttle.ImageLoader
import java.util.LinkedHashMap

class EpgItemDetailsDialog : BaseItemDetailsDialog() {
    // Views already looked up, keyed by their id
    @JvmField
    val viewCache = LinkedHashMap<Int, View>()

    /**
     * Mutable scale factors, both 1f by default; heightScale is reported as startScale and
     * widthScale as endScale.
     */
    @JvmField
    var widthScale = 1f

    @JvmField
    var heightScale = 1f

    override val startScale: Float
        get() = heightScale

    override val endScale: Float
        get() = widthScale

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        parentFragment
    }

    /**
     * Shared fields are filled first, then one branch by channel type, then one branch by time
     * state: previous, current or scheduled.
     */
    override fun bindSubclassDetails() {
        (`_$_findCachedViewById`(R.id.btnWatchLive) as? ImageButton)?.also {
            it.setImageResource(R.drawable.ic_tv)
        }
        val playable = this.playable
        (`_$_findCachedViewById`(R.id.txtDurationStartedAgo) as MultipleStringsTextView).also {
            // Both addString calls go to the same view, so the printed time comes before the
            // relative time.
            it.addString(playable.printTime())
        }
        (`_$_findCachedViewById`(R.id.txtDurationStartedAgo) as MultipleStringsTextView).also {
            val relativeTimeString = playable.getRelativeTimeString(requireContext())
            it.addString(relativeTimeString)
        }
        (`_$_findCachedViewById`(R.id.imgReplayTvDot) as ImageView).also {
            // The replay dot needs catch-up availability and a programme that is not scheduled.
            it.isVisible = playable.getAvailableForCatchup() && !playable.isScheduled()
        }
        val channel = playable.channel
        // A null channel also takes this branch, because null?.getType() is null and so is not
        // DVB_VIDEO_CHANNEL.
        if (channel?.getType() != ItemType.DVB_VIDEO_CHANNEL) {
            `_$_findCachedViewById`(R.id.viewFasa)?.isVisible = true
            (`_$_findCachedViewById`(R.id.txtBadge) as TextView).also { b ->
                playable.setupBadge(b)
            }
            (`_$_findCachedViewById`(R.id.diagonalBadge) as DiagonalShapeView?)?.isVisible = false
            (`_$_findCachedViewById`(R.id.badgeNew) as CornerShapeView?)?.isVisible = false
            (`_$_findCachedViewById`(R.id.imgChannelLogo) as ImageView).also { v ->
                val ch = playable.channel?.logos?.wideOrSquare
                ImageLoader.loadImage(v, ch, false, false, 14)
            }
            (`_$_findCachedViewById`(R.id.txtBlackout) as TextView?)?.isVisible = playable.isSubjectToBlackout()
        } else {
            (`_$_findCachedViewById`(R.id.txtDescription) as TextView?)?.let {
                // DVB channels hide the programme card, so the description may use up to 11 lines.
                it.setMaxLines(11)
            }
            (`_$_findCachedViewById`(R.id.cvProgramDetails) as MaterialCardView?)?.isVisible = false
            channel?.getFilteredTitle()?.let { t ->
                (`_$_findCachedViewById`(R.id.txtYearGenre) as MultipleStringsTextView).addString(t)
            }
        }
        (`_$_findCachedViewById`(R.id.txtYearGenre) as MultipleStringsTextView).setShowLastPipe(playable.ratingIcon != 0)
        // For a past programme the start-over button becomes a play button, and it, the watchlist,
        // like and association views all follow catch-up availability.
        if (playable.isPrevious()) {
            // The !! throws if btnWatchLive is absent from the view.
            `_$_findCachedViewById`(R.id.btnWatchLive)!!.also {
                it.isVisible = false
            }

            // btnStartover is handled as either an ImageButton or a TextView; each cast runs only
            // the block that matches the view's actual type.
            `_$_findCachedViewById`(R.id.btnStartover).also {
                (it as? ImageButton)?.setImageResource(R.drawable.ic_play_arrow_white)
                (it as? ImageButton)?.let { button ->
                    val padding = resources.getDimensionPixelSize(R.dimen.circle_play_button_padding)
                    button.setPadding(padding, padding, padding, padding)
                }
                (it as? TextView)?.let { text ->
                    ObfuscationHelper.setTextDrawables(text, 0, 0, R.drawable.ic_play_arrow_white_big, 0, 11)
                }
                (it as? TextView)?.setText(R.string.gen_play)
                // The !! throws if btnStartover is absent from the view.
                it!!.isVisible = playable.getAvailableForCatchup()
            }
            (`_$_findCachedViewById`(R.id.btnWatchlist) as ImageButton).also {
                it.isVisible = playable.getAvailableForCatchup()
            }

            (`_$_findCachedViewById`(R.id.btnLike) as ImageButton).also {
                it.isVisible = playable.getAvailableForCatchup()
            }

            (`_$_findCachedViewById`(R.id.grpAssociations) as Group?)?.isVisible = playable.getAvailableForCatchup()
        } else {
            // Watch live is hidden during a blackout, and start over also needs catch-up. For
            // example, catch-up true with blackout true hides both buttons.
            if (playable.isCurrent()) {
                `_$_findCachedViewById`(R.id.btnWatchLive)!!.also {
                    it.isVisible = !playable.isSubjectToBlackout()
                }
                `_$_findCachedViewById`(R.id.btnStartover).also {
                    (it as? ImageButton)?.setImageResource(R.drawable.ic_replay)
                    (it as? ImageButton)?.let { button ->
                        val padding = resources.getDimensionPixelSize(R.dimen.circle_button_padding)
                        button.setPadding(padding, padding, padding, padding)
                    }
                    (it as? TextView)?.let { text ->
                        ObfuscationHelper.setTextDrawables(text, 0, 0, R.drawable.ic_replay, 0, 11)
                    }
                    (it as? TextView)?.setText(R.string.pl_start_over)
                    val isVisible =
                        playable.getAvailableForCatchup() && !playable.isSubjectToBlackout()
                    it!!.isVisible = isVisible
                }
                (`_$_findCachedViewById`(R.id.pbProgress) as ProgressBar).also {
                    // The progress tint comes from the theme's colorSecondary, and
                    // setupProgressBar then sets the bar from the Playable.
                    it.progressTintList = ColorStateList.valueOf(
                        ObfuscationHelper.getColorFromAttr(requireContext(), R.attr.colorSecondary)
                    )
                }
                (`_$_findCachedViewById`(R.id.pbProgress) as ProgressBar).let {
                    playable.setupProgressBar(it)
                }
            } else {
                // Scheduled programmes hide both watch buttons; a programme in none of the three
                // states keeps the visibility these buttons already had.
                if (playable.isScheduled()) {
                    `_$_findCachedViewById`(R.id.btnWatchLive)!!.also {
                        it.isVisible = false
                    }
                    `_$_findCachedViewById`(R.id.btnStartover)!!.isVisible = false
                }
            }
        }
        // Queues the update only after all views above are set.
        postUpdate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! throws when there are no arguments or no Playable under this key.
        val playable = arguments?.getParcelable<Playable>(ObfuscationHelper.decode("", 83))
        this.playable = playable!!
        // playable is assigned before super.onViewCreated runs.
        super.onViewCreated(view, savedInstanceState)
        (`_$_findCachedViewById`(R.id.btnDownload) as DownloadProgressView?)?.let {
            it.setPlayable(this.playable)
        }
    }

    override fun onResume() {
        super.onResume()
        // Posts a new update each time the dialog resumes.
        postUpdate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the cache stops lookups from returning views of a destroyed hierarchy.
        `_$_clearFindViewByIdCache`()
    }

    // Queues the update on the dialog's view; null while there is no view
    fun postUpdate(): Boolean? {
        // The result is whether view.post queued the runnable, or null when there is no view.
        return view?.post(UpdateRunnable(this, 16))
    }

    override fun `_$_clearFindViewByIdCache`() {
        viewCache.clear()
    }

    /**
     * Misses are not stored. For example, an id that is absent on the first call is looked up
     * again through findViewById on later calls.
     */
    override fun `_$_findCachedViewById`(id: Int): View? {
        val cache = viewCache
        var cached = cache[id]
        if (cached == null) {
            cached = view?.findViewById<View>(id)
            if (cached != null) {
                cache[id] = cached
            }
        }
        return cached
    }

    companion object {
        /**
         * One ItemParser is shared by every instance through the companion object.
         */
        @JvmField
        val parser = ItemParser()
    }
}
