/*
 * Shows a horizontal channel list and a genre list that take turns in a view switcher, along with
 * a list of programmes for the chosen channel. Channels and genres come from an EpgViewModel
 * shared through the parent fragment: onActivityCreated starts loading channels, and onReady sets
 * up the channel list and its observers once per view. Selecting a channel marks it in the
 * adapter, then fetches a day of listings around the current hour and shows them with the on-air
 * programme in view. restoreChannelSelection finds the stored channel by call sign and selects it,
 * or falls back to the first channel.
 */
package player.channels

import android.os.Bundle
import android.view.View

import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import app.playback.PlayerController

import dt.ote.poc.data.entity.middleware.metadata.PlayType
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.data.entity.middleware.navbar.NavChannelGenre
import dt.ote.poc.data.repository.scrollToItem
import dt.ote.poc.presentation.utils.CenterLayoutManager

import gr.dorvovik.cosmotetv.android.R

import kotlinx.coroutines.launch

import org.joda.time.DateTime
import org.joda.time.Interval

class PlayerChannelsFragment: BasePlayerChannelsFragment() {
    lateinit var binding: PlayerController


    @JvmField val channelsAdapter = ChannelAdapter(null, null)
    private lateinit var channelsLayoutManager: CenterLayoutManager
    lateinit var channelsViewModel: EpgViewModel
    /**
     * Picking a genre filters channels through the view model, shows its title and turns the arrow
     * back to 0 degrees, the closed position that toggleGenreList also uses.
     */
    @JvmField val genresAdapter = GenreAdapter {
        channelsViewModel.selectGenre(it)
        txtGenre.text = it.title
        imgGenreArrow?.animate()?.rotation(0f)?.setDuration(250)?.start()
    }


    /**
     * The channel that restoreChannelSelection looks for by call sign; nothing in this class
     * clears it.
     */
    @JvmField var selectedChannel: Playable? = null

    override fun isTvGuideEnabled() = false


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Getting it from the parent fragment means fragments that ask for it in the same way
        // share one instance and its loaded channels.
        channelsViewModel =
                ViewModelProvider(requireParentFragment(), this.viewModelFactory).get(EpgViewModel::class.java)
        channelsViewModel.loadChannels()
        lstCategories.adapter = genresAdapter
        txtGenre.setOnClickListener { toggleGenreList() }
        imgGenreArrow.setOnClickListener { toggleGenreList() }
    }


    private fun toggleGenreList() {
        // If the genre list is about to appear, the arrow turns to 180 degrees; when the channel
        // list comes back, it returns to 0.
        val animate = lstChannelsSwitcher.nextView?.id == R.id.lstCategories
        val pivot =  if (animate) 180f else 0f
        imgGenreArrow.animate().rotation(pivot).setDuration(250).start()
        lstChannelsSwitcher.showNext()
    }


    override fun onChannelClick(item: Playable, childPosition: Int, groupPosition: Int) {
        // The lookup uses groupPosition in the view model's playables, not the item passed in; an
        // out-of-range position or a null list plays nothing.
        channelsViewModel
                .playables
                .value
                ?.getOrNull(groupPosition)
                ?.let {
                    playItem(it, PlayType.LIVE)
                }
    }


    override fun applyConstraints(set: androidx.constraintlayout.widget.ConstraintLayout, weight: Float) {
        super.applyConstraints(set, weight)

        // Below a weight of 0.01 the switcher leaves the layout; otherwise the weight also sets
        // its opacity, so 0.5 shows it half transparent.
        lstChannelsSwitcher.visibility = if (weight >= 0.01f) View.VISIBLE else View.GONE
        lstChannelsSwitcher.alpha = weight
    }


    private var isInitialized = false

    // The observers and the list set-up end with the view, so a new view sets them up again.
    override fun onDestroyView() {
        super.onDestroyView()
        isInitialized = false
    }

    override fun onReady() {
        super.onReady()

        // onReady may run more than once per view, and this flag stops the adapter, layout manager
        // and observers from being set up twice.
        if (isInitialized) {
            return
        }
        isInitialized = true

        channelsAdapter.updateSelected(0)
        channelsAdapter.onItemClick = ChannelSelectedAction(this) as (Playable, Int) -> Unit

        (lstChannels.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        channelsLayoutManager = CenterLayoutManager(context!!, RecyclerView.HORIZONTAL, false)

        lstChannels.layoutManager = channelsLayoutManager
        lstChannels.adapter = channelsAdapter
        // Both observers are tied to the view lifecycle, so they end with the view, matching the
        // flag reset in onDestroyView.
        channelsViewModel.filteredChannelNames.observe(
                this.viewLifecycleOwner, GenreListObserver<List<String>>(this))

        channelsViewModel.playables.observe(this.viewLifecycleOwner,
                ChannelListObserver<List<Playable>>(this))
    }


    override fun updateContent() {
        // Nothing is applied until genres have arrived.
        if (genresAdapter.currentList.isEmpty()) {
            return
        }

        // Apply genre
        channelsViewModel.selectGenre(genresAdapter.currentList[0] as NavChannelGenre)

        // Select the first genre
        genresAdapter.selectItem(0)

        // Update genre title
        txtGenre?.text = getString(R.string.tv_all_channels)

        // Restore channel selection on load
        if (selectedChannel != null) {
            restoreChannelSelection()
        }

        // If the channel list is next, the genre list is showing, so the switcher flips back to
        // channels.
        if (lstChannelsSwitcher.nextView.id == R.id.lstChannels) {
            lstChannelsSwitcher.showNext()
        }
    }


    fun setSelectedChannelAndFetchProgram(position: Int, channel: Playable){
        // The old row is redrawn before the position changes and the new row after, so both update
        // their selected look.
        channelsAdapter.notifyItemChanged(channelsAdapter.selectedPosition)
        channelsAdapter.selectedPosition = position
        channelsAdapter.notifyItemChanged(position)
        epgItemAdapter.channelPosition = position

        // The hour is truncated, so at 14:37 the window below runs from 02:00 today to 02:00
        // tomorrow.
        val now = DateTime()
                .withMinuteOfHour(0)
                .withSecondOfMinute(0)
                .withMillisOfSecond(0)
        viewLifecycleOwner.lifecycleScope.launch {
            pbLoading.visibility = View.VISIBLE
            // The playable's own call sign is used first, then its nested channel's.
            val channelNumber = channel.callSign ?: channel.channel?.callSign
            val callSigns = listOf(channelNumber)
            val period = Interval(now.minusHours(12), now.plusHours(12))
            // Only the first channel in the listing is read, and an empty list is used when it has
            // none. A null listing skips the programme update, but the channel list still scrolls
            // and the spinner is still hidden.
            channelsViewModel.loadListings(callSigns, period)?.let { listing ->
                val programmes = listing.channels
                        .firstOrNull()
                        ?.items ?: mutableListOf()
                val currentProgramme = listing.channels.firstOrNull()?.items?.firstOrNull { it.isCurrent() }

                // The view model receives a copy of the channel carrying the fetched programmes.
                channelsViewModel.selectPlayable(channel.copy(items = programmes))

                lstEpgItems.updateLayoutParams { height = computeListHeight() }
                // The callback runs once the new list is applied, so the lookup sees the fetched
                // programmes; if the current programme is not found, it gets -1 and no scroll
                // happens.
                epgItemAdapter.submitList(programmes) {
                    // Bring the programme that is on air into view
                    val currentIndex = epgItemAdapter.currentList.indexOf(currentProgramme)
                    if (currentIndex != -1) {
                        lstEpgItems?.scrollToPosition(currentIndex)
                    }
                }
            }

            lstChannels?.scrollToItem(position)
            pbLoading.visibility = View.GONE
        }
    }


    fun restoreChannelSelection() {
        channelsViewModel.playables.value?.let {
            val selectedCallSign = this.selectedChannel?.callSign ?:
            this.selectedChannel?.channel?.callSign

            // Only each playable's own call sign is compared, while the stored call sign may come
            // from the nested channel.
            val index = it.indexOfFirst { it.callSign == selectedCallSign }

            // Check if last selected channel exists,
            // else select first channel by default
            if (index == -1) {
                // With an empty playables list nothing is selected.
                it.firstOrNull()?.let { first -> setSelectedChannelAndFetchProgram(0, first) }
            } else {
                // The stored channel object is passed, not the list entry at that index.
                setSelectedChannelAndFetchProgram(index, this.selectedChannel ?: it.first())
            }

            // Set to the matched index, or -1 when the fallback above ran.
            epgItemAdapter.selectedChannelIndex = index
        }
    }
}
