/*
 * Shows the details dialog for an episode on top of BaseItemDetailsDialog. onViewCreated reads the
 * playable from the fragment arguments, then configures the download button, the card's aspect
 * ratio and the watch button, and hides start-over. bindSubclassDetails sets the play icon, the
 * badges, the languages and the availability date from that same playable.
 */
package dt.ote.poc.presentation.view.tvguide

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.google.android.material.card.MaterialCardView
import com.google.firebase.crashlytics.internal.common.d

import dt.ote.poc.data.entity.middleware.metadata.ItemType
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.presentation.view.CornerShapeView
import dt.ote.poc.presentation.view.DiagonalShapeView
import dt.ote.poc.presentation.view.DownloadProgressView
import dt.ote.poc.presentation.view.MultipleStringsTextView

import gr.dorvovik.cosmotetv.android.R
import itemdetails.BaseItemDetailsDialog

import yl.ObfuscationHelper
/**
 * Relies on the base dialog's playable field, which onViewCreated sets before calling super.
 */
class EpisodeItemDetailsDialog : BaseItemDetailsDialog() {

    companion object

    /**
     * Every view lookup here is optional except btnWatchLive, txtBadge and txtDurationStartedAgo;
     * their !! throws when the view is missing, the last one only when languages exist. Download
     * only shows when downloadable is exactly true.
     */
    override fun bindSubclassDetails() {
        try {
            (view?.findViewById<View>(R.id.btnWatchLive) as? ImageButton)?.setImageResource(R.drawable.ic_play_arrow_white)
            (view?.findViewById<View>(R.id.btnWatchLive) as? ImageButton)?.let {
                val d = resources.getDimensionPixelSize(R.dimen.circle_play_button_padding)
                it.setPadding(d, d, d, d)
            }
            view?.findViewById<View>(R.id.btnWatchLive)!!.visibility = View.VISIBLE
            val playable = playable
            view?.findViewById<DownloadProgressView>(R.id.btnDownload)?.visibility =
                if (playable.downloadable == true) View.VISIBLE else View.GONE
            playable.setupNewBadge(view?.findViewById<AppCompatTextView>(R.id.txtBadgeNew))
            view?.findViewById<TextView>(R.id.txtBadge)!!.let {
                playable.setupBadge(it)
            }

            // The diagonal badge shows only when the corner shape is visible and the playable is a
            // new EPISODE; an isNew of null counts as not new.
            view?.findViewById<DiagonalShapeView>(R.id.diagonalBadge)?.let {
                it.visibility =
                    if ((view?.findViewById<CornerShapeView>(R.id.cornerShapeView)
                            ?.visibility == View.VISIBLE &&
                                (this@EpisodeItemDetailsDialog as BaseItemDetailsDialog).playable.type == ItemType.EPISODE &&
                                (this@EpisodeItemDetailsDialog as BaseItemDetailsDialog).playable.isNew == true)
                    ) View.VISIBLE else View.GONE
            }
            // Language names are joined with the default separator, and a null name becomes an
            // empty string.
            playable.languages?.let { langs ->
                view?.findViewById<MultipleStringsTextView>(R.id.txtDurationStartedAgo)!!
                    .setItemsText(langs.joinToString(transform = { it.name.orEmpty() }))
            }
            // Without an expiration date, the availability group keeps its layout visibility. With
            // one, the group shows and the value text is formatted from the date together with
            // whether the item is a download.
            playable.expirationDate?.let {
                view?.findViewById<Group>(R.id.grpAvailableUntil)?.visibility = View.VISIBLE
                view?.findViewById<TextView>(R.id.txtAvailableUntilValue)?.text =
                    d.G(it, playable.isDownload == true)
            }
        } catch (e: `EpisodeItemDetailsDialog$ArrayOutOfBoundsException`) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The item to show is passed in the fragment arguments
        playable = arguments?.let {
            val seed = ObfuscationHelper.seed()
            it.getParcelable<Playable>(
                ObfuscationHelper.decode(if (seed * 4 % seed == 0) "" else ObfuscationHelper.decode("", 109), 165)
            )
        }!!
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<DownloadProgressView>(R.id.btnDownload)?.setPlayable(playable)
        val cvProgramDetail = view.findViewById<MaterialCardView>(R.id.cvProgramDetails)
        val layoutParams = cvProgramDetail.layoutParams as ConstraintLayout.LayoutParams
        // The card's ratio comes from the landscape VOD ratio string, and the params are assigned
        // back so the view applies the change.
        layoutParams.dimensionRatio = getString(R.string.aspect_ratio_vod_landscape_h)
        cvProgramDetail.layoutParams = layoutParams
        view.findViewById<View>(R.id.btnStartover).visibility = View.GONE
        // Tapping the watch button runs onWatchClicked.
        view.findViewById<View>(R.id.btnWatchLive)
            .setOnClickListener { onWatchClicked() }
    }

}

open class `EpisodeItemDetailsDialog$ArrayOutOfBoundsException` : RuntimeException()

open class `EpisodeItemDetailsDialog$onViewCreated$2$1$Exception` : RuntimeException()

open class `EpisodeItemDetailsDialog$updateCustomizableViews$1$1$1$ArrayOutOfBoundsException` : RuntimeException()
