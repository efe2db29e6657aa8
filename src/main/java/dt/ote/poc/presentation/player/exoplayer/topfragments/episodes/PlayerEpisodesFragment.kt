/*
 * Shows details of the playable loaded for the first pager item and forwards series and live
 * button taps to the parent fragment. onAttach takes the callbacks from the parent, and
 * onViewCreated starts the load on the activity-scoped view model and observes its result. Each
 * emitted playable is bound to the views and cached, and the click handlers read that cache. As a
 * result, taps before the first non-null emission do nothing.
 */
package dt.ote.poc.presentation.player.exoplayer.topfragments.episodes

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import yl.ObfuscationHelper as d_2
import databinding.PlayerEpisodesBinding
import yl.ObfuscationHelper
import gr.dorvovik.cosmotetv.android.R
import dt.ote.poc.data.entity.middleware.metadata.Playable
import app.playback.PlayerViewModel
import app.ui.base.BaseViewModelFragment
import dt.ote.poc.presentation.player.exoplayer.topfragments.channels.LiveDataObserver
import dt.ote.poc.presentation.player.PlayerPagerAdapter
import listener.EpisodesCallbacks
import viewbinding.viewBinding

class PlayerEpisodesFragment : BaseViewModelFragment() {

    private val viewModel: PlayerViewModel by activityViewModels()
    /**
     * This must be assigned before onViewCreated runs, because it is read there to choose which
     * item to load.
     */
    lateinit var pager: PlayerPagerAdapter
    private val binding by viewBinding(PlayerEpisodesBinding::bind)
    var callbacks: EpisodesCallbacks? = null
    /**
     * This holds the last non-null playable that was bound. It stays null until the first one
     * arrives.
     */
    private var playable: Playable? = null

    /**
     * Only the summary and the views referenced by the two groups fade. Each id is looked up in
     * the given layout, so that layout must contain them.
     */
    override fun applyConstraints(layout: ConstraintLayout, alpha: Float) {
        with(binding) {
            summaryText.alpha = alpha
            seriesGroup.referencedIds.forEach { layout.getViewById(it).alpha = alpha }
            liveGroup.referencedIds.forEach { layout.getViewById(it).alpha = alpha }
        }
    }

    /**
     * A null emission returns early, leaving the views and the cached playable unchanged.
     */
    private fun bindPlayable(binding: PlayerEpisodesBinding, playable: Playable?) {
        playable?.let { p ->
            with(binding) {
                this@PlayerEpisodesFragment.playable = p
                titleText.text = p.title

                // The details are cleared first so that values from the previous playable do not
                // pile up.
                detailsText.clear()
                p.episodeNumber?.let { detailsText.add(it.toInt().toString()) }
                p.getGenresList()?.forEach { detailsText.add(it) }

                p.description.let { text ->
                    if (text.isNullOrEmpty()) {
                        // GONE is used instead of INVISIBLE, so an empty summary takes no space.
                        summaryText.visibility = View.GONE
                    } else {
                        summaryText.visibility = View.VISIBLE
                        summaryText.text = getString(R.string.live_program_summary)
                            .plus(p.description)
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A null parent, or one that is not EpisodesCallbacks, makes this throw, so the fragment
        // must be hosted inside such a parent.
        callbacks = parentFragment as? EpisodesCallbacks
            ?: throw IllegalStateException(d_2.seed().let { seed ->
                d_2.decode(5, if (seed * 3 % seed != 0) ObfuscationHelper.decode(16, "") else "")
            })
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.player_episodes, container, false)
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // Only the first pager item's id is loaded here.
        viewModel.load(pager.itemAt(0).id)
        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed.
        viewModel.getPlayableLiveData().observe(
            viewLifecycleOwner,
            LiveDataObserver(
                with(binding) {
                    { bindPlayable(this, it) }
                })
        )

        with(binding) {
            seriesButton.setOnClickListener {
                playable?.let {
                    // Callbacks is non-null here because onAttach either set it or threw.
                    callbacks!!.onSeriesPicked(it)
                }
            }

            liveButton.setOnClickListener {
                playable?.let {
                    callbacks!!.onLiveChannelPicked(it)
                }
            }
        }
    }

}
