/*
 * Shows a series' trailers as a focusable list in a dialog. onViewCreated requires two parcelable
 * arguments, the series Playable and a list of trailer Playables, and throws IllegalStateException
 * if either is absent. It shows the series title with a trailer count and hands the list to a
 * SelectableItemAdapter. Item clicks go to a PlayableItemAction bound to the series and this
 * dialog.
 */
package dt.ote.poc.presentation.view.voddetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import binding.ListDialogBinding
import callbacks.ItemComparator
import gr.dorvovik.cosmotetv.android.R
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.presentation.player.exoplayer.topfragments.channels.PlayableItemAction
import dt.ote.poc.presentation.settings.createprofile.SelectableItemAdapter
import app.base.BaseDialogFragment
import yl.ObfuscationHelper

class SeriesTrailersDialog : BaseDialogFragment(0) {

    val endScaleFactor: Float = 1.0f
    val startScaleFactor: Float = 1.0f

    override fun getHeightRatio(): Float {
        return startScaleFactor
    }

    override fun getWidthRatio(): Float {
        return endScaleFactor
    }

    /**
     * The layout is inflated here because the superclass constructor receives 0 instead of a
     * layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(2131624031, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val vod = arguments?.getParcelable<Playable>(ObfuscationHelper.decode(5, ""))
            ?: throw IllegalStateException(ObfuscationHelper.decode(77, ""))
        val trailers = arguments?.getParcelableArrayList<Playable>(ObfuscationHelper.decode(56, ""))
            ?: throw IllegalStateException(ObfuscationHelper.decode(5, ""))
        val b = ListDialogBinding.bind(view)

        val rv = b.recyclerView
        val playable = vod

        b.titleView.text = playable.title
        // The count is the list size, so three trailers format the string with 3.
        b.subtitleView.text = getString(R.string.trailers_number_title, trailers.size)
        b.subtitleView.visibility = View.VISIBLE

        val trailersAdapter = SelectableItemAdapter(
            ItemComparator(24),
            3
        ).apply {
            onItemClick = PlayableItemAction(3, playable, this@SeriesTrailersDialog)
        }

        rv.apply {
            adapter = trailersAdapter
            trailers.also { trailersAdapter.submitItems(it) }
            // Posting defers the focus request until the current UI pass finishes, after the
            // adapter has been attached.
            post { requestFocus() }
        }

        b.closeButton.setOnClickListener {
            dismiss()
        }
    }
}
