/*
 * Hosts a TV guide screen that swaps a ribbons, channel-logos or list child fragment into one
 * container and drives a horizontal channel strip, genre and day spinners and a subscribed-only
 * switch from one channels view model. onActivityCreated reads the replay flag from the navigation
 * args, gets the view model, loads channels, picks the first layout, then wires the adapter and
 * observers. The observer classes call back through the companion functions and
 * updateChannelsForPlayable. Every view property calls requireView, so it works only between
 * onCreateView and onDestroyView.
 */
package dt.ote.poc.presentation.view.tvguide.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseFragment2
import player.channels.ChannelAdapter
import player.channels.EpgViewModel as ChannelsViewModel
import app.ui.util.isLandscape
import app.ui.util.isTablet
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.data.entity.middleware.navbar.GenreType
import dt.ote.poc.data.entity.middleware.navbar.NavChannelGenre
import dt.ote.poc.data.entity.middleware.navbar.NavEpgDay
import dt.ote.poc.presentation.utils.CenterLayoutManager
import dt.ote.poc.presentation.utils.NonClickableToolbar
import gr.dorvovik.cosmotetv.android.R
import javax.inject.Inject
import logging.Logger2
import fragments.replaceFragment
import app.content.SessionManager
import app.tvguide.ChannelClickHandler
import app.tvguide.ChannelLogosFragment
import app.tvguide.ChannelsListObserver
import app.tvguide.ErrorObserver
import app.tvguide.ParentEventsCallback
import app.tvguide.SelectedChannelObserver
import app.tvguide.TvGuideListFragment
import app.tvguide.TvGuideParentFragmentArgs
import app.tvguide.TvGuideRibbonsFragment
import views.ViewUtils
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import dt.ote.poc.presentation.view.spinner.CustomSpinner

class TvGuideParentFragment : BaseFragment2(), ParentEventsCallback {

    /**
     * Each access runs findViewById again and throws once the view is gone.
     */
    private val lstChannels: RecyclerView get() = requireView().findViewById(R.id.lstChannels)
    private val btnGenre: CustomSpinner get() = requireView().findViewById(R.id.btnGenre)
    private val btnDate: CustomSpinner get() = requireView().findViewById(R.id.btnDate)
    private val switchMyPack: SwitchCompat get() = requireView().findViewById(R.id.switchMyPack)
    private val btnChangeLayout: MaterialButton get() = requireView().findViewById(R.id.btnChangeLayout)
    private val txtTitle: TextView get() = requireView().findViewById(R.id.txtTitle)
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var userRepo: SessionManager

    lateinit var channelsViewModel: ChannelsViewModel
    /**
     * True while the list fragment is shown; the layout button passes it to toggleLayout, so each
     * click flips the layout.
     */
    private var gridMode: Boolean = true
    private var replayMode = false
    @JvmField val channelsAdapter: ChannelAdapter = ChannelAdapter(null, null)
    private lateinit var channelsLayoutManager: CenterLayoutManager

    override fun isNavHostChild(): Boolean =
        false

    override fun shouldHideLogo(): Boolean =
        false

    /**
     * Runs only in landscape, after channelsViewModel is assigned; each widget gets a listener
     * that writes to the view model and an observer that mirrors the view model back.
     */
    override fun setupSpinnersAndObservers() {
        // Skips building the log call when no logging tree is planted.
        if (Logger2.treeCount() > 0) {
            Logger2.debug("Spinners inflated")
        }
        // setup Genre Spinner
        btnGenre.setOnItemSelectedListener { item, _ ->
            channelsViewModel.selectGenre(item as NavChannelGenre)
        }
        // Each new set of channel names rebuilds the genre list and reselects its first entry,
        // which is always "all". For example, names [News, Sports] with one favorite playable give
        // [All, Favorites, News, Sports].
        channelsViewModel.selectedChannelNamesLive.observe(viewLifecycleOwner, Observer { genres ->
            val genreList = mutableListOf<NavChannelGenre>()
            val subscribedPlayables = channelsViewModel.filteredPlayables()
            // isFavorite is compared with true, so a null counts as not favorite.
            val hasFavorites = subscribedPlayables.any { it.isFavorite == true }

            if (!hasFavorites) {
                genreList.addAll(listOf(NavChannelGenre(getString(R.string.gen_all), GenreType.TYPE_ALL_CHANNELS)))
            } else {
                genreList.addAll(
                    listOf(
                        NavChannelGenre(getString(R.string.gen_all), GenreType.TYPE_ALL_CHANNELS),
                        NavChannelGenre(
                            getString(R.string.tv_genres_favorite),
                            GenreType.TYPE_FAVORITE_CHANNELS
                        )
                    )
                )
            }
            genreList.addAll(genres.map { NavChannelGenre(it, GenreType.TYPE_FILTER) })
            btnGenre.setItems(genreList)
            channelsViewModel.selectGenre(genreList.first())
        })
        // update spinner when the selected genre changes
        channelsViewModel.selectedGenreLive.observe(viewLifecycleOwner, Observer {
            // The spinner stays hidden until a genre has been selected once.
            btnGenre.setSelectedItem(it)
            btnGenre.isVisible = true
        })

        // setup Days Spinner
        btnDate.setOnItemSelectedListener { item, _ ->
            val day = item as NavEpgDay
            // Without a selected playable only the day changes; with one, a new EPG request pairs
            // that playable with the day's interval.
            channelsViewModel.selectedDay.value = day
            channelsViewModel.selectedPlayableLive.value?.let {
                channelsViewModel.epgRequest.value = it to day.interval
            }
        }
        channelsViewModel.daysLive.observe(viewLifecycleOwner, Observer {
            btnDate.setItems(it)
        })
        channelsViewModel.selectedDayLive.observe(viewLifecycleOwner, Observer {
            btnDate.setSelectedItem(it)
            btnDate.isVisible = true
        })

        // setup myPack switch
        switchMyPack.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            channelsViewModel.setSubscribedOnly(isChecked)
        }
        // Setting isChecked here fires the switch listener, which sends the same value back to
        // setSubscribedOnly.
        channelsViewModel.subscribedChannelsOnlyLive.observe(viewLifecycleOwner, Observer { myPack ->
            switchMyPack.isChecked = myPack
        })

    }

    /***
     * Changes the fragment to be displayed inside flTvGuideContainer.
     * If newState is true the ribbons (or, in replay mode, the channel logos) are loaded, otherwise the list is loaded.
     */
    private fun toggleLayout(newState: Boolean) {
        // newState true shows ribbons, or channel logos in replay mode, and sets gridMode false;
        // false shows the list and sets gridMode true.
        val f = if (newState) {
            gridMode = false
            btnChangeLayout?.setIconResource(R.drawable.ic_list)
            if (!replayMode) {
                TvGuideRibbonsFragment()
            } else {
                ChannelLogosFragment()
            }
        } else {
            gridMode = true
            btnChangeLayout?.setIconResource(R.drawable.ic_grid)
            TvGuideListFragment()
        }
        // Only in landscape: replay mode enables the date spinner while the list is shown,
        // otherwise the channel strip is visible only with the list.
        if (replayMode && context?.isLandscape() == true) {
            btnDate?.let { ViewUtils.setEnabledState(it, gridMode) }
        } else if (!replayMode && context?.isLandscape() == true) {
            lstChannels.isVisible = gridMode
        }
        // A new child fragment instance is created and swapped in on every call.
        childFragmentManager.replaceFragment(
            f,
            containerId = R.id.flTvGuideContainer
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The args are read through the navArgs delegate on first access.
        val safeArgs: TvGuideParentFragmentArgs by navArgs()
        replayMode = safeArgs.isReplayTv

        if (replayMode) {
            txtTitle.setText(R.string.live_tv_replaytv_btn)
        }

        // The view model is scoped to this fragment, so it lives as long as the fragment does.
        channelsViewModel = ViewModelProvider(this, viewModelFactory).get(ChannelsViewModel::class.java)
        channelsViewModel.loadChannels(false)
        // catchupMode mirrors replay mode and decides the day range built in
        // updateChannelsForPlayable.
        channelsViewModel.catchupMode = replayMode

        // Tablets start on ribbons or logos, other devices on the list.
        toggleLayout(requireContext().isTablet())

        if (requireContext().isLandscape() && btnGenre != null) {
            setupSpinnersAndObservers()
        }
        // Passing the current gridMode makes each click switch to the other layout.
        btnChangeLayout?.setOnClickListener { toggleLayout(gridMode) }


        channelsAdapter.updateSelected(0)
        channelsAdapter.onItemClick = ChannelClickHandler(this)
        channelsViewModel.selectedPlayableLive.observe(viewLifecycleOwner, SelectedChannelObserver(this))
        (lstChannels.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // CenterLayoutManager lays the channel strip out horizontally.
        channelsLayoutManager = CenterLayoutManager(context!!, LinearLayoutManager.HORIZONTAL, false)

        lstChannels.layoutManager = channelsLayoutManager
        lstChannels.adapter = channelsAdapter
        // A null context also skips the divider, since only false adds it.
        if (context?.isTablet() == false) {
            lstChannels.addItemDecoration(
                androidx.recyclerview.widget.DividerItemDecoration(
                    requireContext(),
                    androidx.recyclerview.widget.DividerItemDecoration.HORIZONTAL
                )
            )
        }

        // Channel list and error events go to the Java observer classes, which reach back into
        // this fragment.
        channelsViewModel.playables.observe(viewLifecycleOwner, ChannelsListObserver(this))
        channelsViewModel.errorEvent.observe(viewLifecycleOwner, ErrorObserver(this))

        // The subscribed-only switch is hidden while a profile still has to be chosen.
        if (userRepo.needsProfileSelection()) {
            switchMyPack.isVisible = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_tv_guide_parent, container, false)
        // Aligns the title's start margin with the toolbar's content inset, or 0 when there is no
        // activity or toolbar.
        rootView.findViewById<TextView>(R.id.txtTitle).apply {
            layoutParams = (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart = activity?.findViewById<NonClickableToolbar>(R.id.toolbar)?.contentInsetStartWithNavigation ?: 0
            }
        }
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * In replay mode rebuilds the selectable days from the playable's catch-up window, then selects the playable
     */
    fun updateChannelsForPlayable(playable: Playable?) {
        // Only replay mode rebuilds the days; the playable is selected in both modes.
        if (replayMode) {
            val vm = this.channelsViewModel
            // Missing playable or catch-up hours default to 168 hours.
            val catchup = playable?.catchupHours ?: 168

            // Integer division sets the first day. For example, 168 hours gives -7..0 with
            // catchupMode on and -7..7 with it off, and 30 hours gives -1 as the first day.
            val interval = if (!vm.catchupMode) IntRange(-catchup / 24, 7) else IntRange(-catchup / 24, 0)
            val days = vm.buildDays(interval)
            val oldDays = vm.days.value
            // Days are replaced only when they differ; if the selected day is not among them, the
            // first day is selected, which needs days to be non-empty.
            if (oldDays == null || oldDays != days) {
                vm.days.value = days
                if (!days.contains(vm.selectedDay.value)) {
                    vm.selectedDay.value = days[0]
                }
            }
        }
        channelsViewModel.selectPlayable(playable)
    }

    /**
     * Static forms called by the Java observers in app.tvguide.
     */
    companion object {
        // The forms the Java observers (app.tvguide) call.
        @JvmStatic
        fun getChannelsViewModel(fragment: TvGuideParentFragment): ChannelsViewModel = fragment.channelsViewModel

        @JvmStatic
        fun updateChannelsForPlayable(fragment: TvGuideParentFragment, playable: Playable?) =
            fragment.updateChannelsForPlayable(playable)
    }
}
