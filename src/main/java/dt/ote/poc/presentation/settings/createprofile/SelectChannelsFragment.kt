/*
 * Lets the user choose which channels belong to a list, in one of five modes read from the
 * navigation arguments: own favourites, a kid profile's parental limits, a settings view, a
 * terrestrial scan result, or terrestrial channel management. The channels come from a shared
 * WatchlistChannelsViewModel, and observer helpers feed them back into watchlistItems and the
 * adapter's selection. Every selection change goes through onSelectionChanged, which compares the
 * selection with the saved one in selectedPlayables to decide whether the Save and Change Order
 * buttons show. What Save does depends on the mode: it stores the order of favourites, updates
 * favourites, or sends the excluded channel guids to the profile view model.
 */
package dt.ote.poc.presentation.settings.createprofile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment2
import app.settings.channels.ChannelSelectAdapter
import app.settings.channels.GridSpanLookup
import app.settings.channels.NoOpIntConsumer
import app.settings.channels.ProfileTypeObserver
import app.settings.channels.SelectChannelsCallback
import app.settings.channels.SelectChannelsCounterHandler
import app.settings.channels.SelectChannelsDataObserver
import app.settings.channels.SelectChannelsFragmentArgs
import app.settings.channels.SelectChannelsResultHandler
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import dt.ote.poc.data.entity.middleware.common.CustomWatchlistItem
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.data.entity.middleware.profile.EditProfileObject
import dt.ote.poc.data.entity.middleware.profile.ProfileType
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile
import dt.ote.poc.data.repository.helpers.RepositoryHelpers
import dt.ote.poc.presentation.settings.adminfirstlogin.FirstTimeLoginFragment
import app.content.DvbChannelRepository
import app.ui.util.isLandscape
import app.ui.util.isPortrait
import app.ui.util.setViewEnabledAlpha
import app.ui.util.fadeVisibility as setVisibleAnimated
import app.firsttimelogin.ProfileViewModel
import gr.dorvovik.cosmotetv.android.R
import app.flow.throttle.ImageLoader
import javax.inject.Inject
import dt.ote.poc.presentation.utils.viewById
import app.profiles.ui.ManageProfilesViewModel
import app.util.AppUtils
import views.setVisible
import views.setVisible as showView
import app.watchlist2.WatchlistChannelsViewModel

class SelectChannelsFragment : BaseFragment2() {
    val backBtn get() = viewById<View>(R.id.backBtn)
    val btnChangeOrder get() = viewById<com.google.android.material.button.MaterialButton>(R.id.btnChangeOrder)
    val btnSave get() = viewById<com.google.android.material.button.MaterialButton>(R.id.btnSave)
    val clBtnsShadow get() = viewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.clBtnsShadow)
    val clSelectChannels get() = viewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.clSelectChannels)
    val fakeToolbar get() = viewById<View>(R.id.fakeToolbar)
    val fakeToolbarCounter get() = viewById<TextView>(R.id.fakeToolbarCounter)
    val fakeToolbarTitle get() = viewById<TextView>(R.id.fakeToolbarTitle)
    val imgAvatar get() = viewById<android.widget.ImageView>(R.id.imgAvatar)
    val kidIcon get() = viewById<TextView>(R.id.kidIcon)
    val selectedChannelsRec get() = viewById<RecyclerView>(R.id.selectedChannelsRec)
    val titleView get() = viewById<TextView>(R.id.title)
    val titleWatchlist get() = viewById<TextView>(R.id.titleWatchlist)
    val txtChannelsCount get() = viewById<TextView>(R.id.txtChannelsCount)
    val txtDiscoveredChannels get() = viewById<TextView>(R.id.txtDiscoveredChannels)
    val txtSelectedChannels get() = viewById<TextView>(R.id.txtSelectedChannels)


    /**
     * True only for mode 2. In that mode the back press skips the discard dialog and
     * isOrderChanged always returns false.
     */
    private var isFromSettings = false
    @JvmField var isTerrestrialScan = false
    @JvmField var isManageTerrestrial = false
    @JvmField var discoveredCount = 0

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var dvbChannelRepository: DvbChannelRepository

    private var channelsHref: String? = null
    @JvmField var updateFavorites: String? = null
    /**
     * Channel rows grouped in nested lists. Every method here reads them through flatten(). They
     * are cleared on every way out through back, and an empty list in onViewCreated means the
     * channels must be fetched again.
     */
    @JvmField var watchlistItems: MutableList<MutableList<CustomWatchlistItem>> = mutableListOf()

    lateinit var channelsViewModel: WatchlistChannelsViewModel
    lateinit var manageProfileViewModel: ManageProfilesViewModel

    /**
     * Lazy, so mode is read on first access. onViewCreated first touches the adapter after it has
     * set mode from the arguments. The third argument sends each new selection count to the
     * counter handler.
     */
    val adapter by lazy {
        ChannelSelectAdapter(mode, NoOpIntConsumer.instance as (Int) -> Unit, SelectChannelsCounterHandler(this) as (Int) -> Unit)
    }

    /**
     * Mode 0 is my channels, 1 parental control, 2 settings, 3 terrestrial scan and 4 manage
     * terrestrial. The boolean flags below are all derived from this value.
     */
    private var mode = 0
    @JvmField var isMyChannels = false
    @JvmField var isParentalControl = false
    @JvmField var profile: SimpleProfile? = null
    /**
     * The selection as last loaded, kept for comparison. isOrderChanged measures the adapter's
     * live selection against this copy.
     */
    @JvmField var selectedPlayables: MutableList<Playable> = mutableListOf()

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is created. Only a successful return from the TV input setup reloads the
     * channel list.
     */
    private val tvSetupLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Refetch channels
            channelsViewModel.loadChannels(getString(R.string.ms_select_all))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Inside FirstTimeLoginFragment the callback starts disabled, so this fragment does not
        // take over back presses there.
        val isEnabled = parentFragment !is FirstTimeLoginFragment
        val callback = object : OnBackPressedCallback(isEnabled) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        }
        // Passing this as the lifecycle owner removes the callback when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    fun handleBack() {
        // Asks for confirmation only while unsaved changes show, meaning both Save and its button
        // bar are visible, and never in settings mode.
        if (btnSave.visibility == View.VISIBLE && clBtnsShadow.visibility == View.VISIBLE && !isFromSettings) {
            activity?.let {
                MaterialDialog(it).show {
                    customView(R.layout.discard_changes_popup, noVerticalPadding = true)
                    val view = getCustomView()
                    val positiveBtn = view.findViewById<TextView>(R.id.positiveBtn)
                    val negativeBtn = view.findViewById<TextView>(R.id.negativeBtn)
                    positiveBtn.setOnClickListener { handleDiscard(this) }
                    negativeBtn.setOnClickListener { dismiss() }
                }
            }
            return
        }
        // The rows are cleared before leaving, so a later visit to this same instance loads the
        // channels again.
        watchlistItems.clear()
        findNavController().navigateUp()
    }

    private fun handleDiscard(dialog: MaterialDialog) {
        dialog.dismiss()
        watchlistItems.clear()
        findNavController().navigateUp()
    }

    /**
     * Works out a fresh result on each call. Example: rows A, B and C with A and C selected give
     * the guid of B.
     */
    fun getChannelGuids(): List<String> {
        val channels = mutableListOf<Playable?>()
        for (item in watchlistItems.flatten().toMutableList()) {
            channels.add(item.channel)
        }
        // The channels of watchlistItems that the adapter selection leaves out (the ones a kid
        // may not watch). Null channels are dropped before taking guids.
        val selectedPlayables = channels.toMutableList() - adapter.selectedChannels.toMutableList()
        val list = selectedPlayables.filterNotNull().mapNotNull { it.guid }
        return list
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_select_channels, container, false)
    }

    /**
     * The post delays the focus request until the view has been laid out, so the list can take
     * focus.
     */
    override fun onResume() {
        super.onResume()

        view?.post {
            selectedChannelsRec?.requestFocus()
        }

        // Consumes the loading flag once. Channels that finished loading while the fragment was
        // paused are then applied to the selection.
        if (channelsViewModel.loading) {
            channelsViewModel.loading = false
            updateSelectedChannels(channelsViewModel.playables as MutableList<Playable>)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppUtils.applyWindowInsets(view, true, true, true, true, false, 0)

        val args = SelectChannelsFragmentArgs.fromBundle(requireArguments())
        mode = args.mode
        // Exactly one of these five flags is true when mode is between 0 and 4. Any other value
        // leaves them all false.
        isMyChannels = mode == 0
        isParentalControl = mode == 1
        isFromSettings = mode == 2
        isTerrestrialScan = mode == 3
        isManageTerrestrial = mode == 4
        channelsHref = args.channelsHref

        manageProfileViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ManageProfilesViewModel::class.java)
        manageProfileViewModel.resultLiveData.observe(viewLifecycleOwner, ProfileTypeObserver<Any>(SelectChannelsResultHandler(this)))

        // Non-empty rows mean this instance already loaded its channels, and channelsViewModel was
        // set on that earlier pass. The lateinit property would throw if this branch ran first.
        if (watchlistItems.isEmpty()) {
            channelsViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(WatchlistChannelsViewModel::class.java)
            channelsViewModel.channels.observe(viewLifecycleOwner, SelectChannelsDataObserver<Any>(this))

            if (isParentalControl || isMyChannels || isFromSettings) {
                channelsViewModel.fetchChannelsForMyChannels(channelsHref)
            } else {
                channelsViewModel.loadChannels(getString(R.string.ms_select_all))
            }
        } else {
            if (isMyChannels) {
                fakeToolbarTitle.text = getString(R.string.watchlist_my_channels_title)
                fakeToolbarCounter?.text = adapter.selectedChannels.size.toString()
                // Restores the button bar from the kept selection without refetching anything.
                btnSave.visibility = if (isOrderChanged(adapter.selectedChannels.size)) View.VISIBLE else View.GONE
                btnChangeOrder?.setVisible(canChangeOrder())
                clBtnsShadow?.setVisible(areButtonsVisible())

                // Posted because setListPadding reads the bar's measured height, which stays zero
                // until the view has been measured.
                view.post {
                    setListPadding(clBtnsShadow?.visibility == View.VISIBLE)
                }
            }
        }

        channelsViewModel.favoriteUpdated.observe(viewLifecycleOwner, SelectChannelsCallback(this))

        if (isParentalControl) {
            clSelectChannels?.setBackgroundResource(R.drawable.experience_settings_gradient_bg)
        }

        // Portrait uses a single column and landscape a three-column grid. When activity is null
        // the else branch also yields a grid.
        val layoutManager: RecyclerView.LayoutManager = if (activity?.isPortrait() == true) {
            LinearLayoutManager(activity)
        } else {
            GridLayoutManager(activity, 3)
        }
        selectedChannelsRec?.itemAnimator = null
        selectedChannelsRec?.layoutManager = layoutManager
        if (activity?.isLandscape() == true) {
            // The cast holds because a landscape activity always reaches the GridLayoutManager
            // branch above.
            val gridLayoutManager = layoutManager as GridLayoutManager
            gridLayoutManager.spanSizeLookup = GridSpanLookup(this)
        }
        selectedChannelsRec?.adapter = adapter

        val simpleProfile = args.simpleProfile
        // A profile passed in the arguments is used directly. Otherwise the profile comes later
        // from the parent's ProfileViewModel through ProfileObserverCallback.
        if (simpleProfile != null) {
            profile = simpleProfile
        } else {
            parentFragment?.let { pf ->
                ViewModelProvider(pf, viewModelFactory).get(ProfileViewModel::class.java)
                    .profileState.observe(viewLifecycleOwner, ProfileObserverCallback(this))
            }
        }

        btnSave?.setOnClickListener {
            if (isMyChannels) {
                // Buttons are disabled and list layout suppressed while the save runs, so the
                // order cannot change before saveAssociations finishes.
                btnSave?.isEnabled = false
                btnChangeOrder?.isEnabled = false
                selectedChannelsRec?.let { RepositoryHelpers.setLayoutSuppressed(it, true) }
                // Guids are sent in ascending order, with channels that have no order placed last.
                channelsViewModel.saveAssociations(updateFavorites, ArrayList(getSortedSelectedPlayables().map { it.guid }))
            } else if (isTerrestrialScan || isManageTerrestrial) {
                channelsViewModel.updateFavorites(adapter.selectedChannels.toList())
            } else {
                // Blocks focus on the screen and dims Save while the profile edit is pending.
                clSelectChannels?.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                btnSave?.setViewEnabledAlpha(false)
                // Example: a stored count of 50 with 5 excluded gives 45, shown as 45. With
                // nothing excluded the difference equals the stored count, so the all channels
                // label is used instead.
                val subtractCount = (manageProfileViewModel.editProfileInfo.value?.channelsCount ?: 0) - getChannelGuids().size
                val channelCount = if (manageProfileViewModel.editProfileInfo.value?.channelsCount == null || subtractCount != manageProfileViewModel.editProfileInfo.value?.channelsCount) {
                    subtractCount.toString()
                } else {
                    getString(R.string.tv_all_channels)
                }
                manageProfileViewModel.editProfileInfo.value = manageProfileViewModel.editProfileInfo.value?.copy(channelCount)
                // Only the excluded channels are sent, as the channels the kid cannot watch.
                manageProfileViewModel.editProfile(EditProfileObject(kidCantWatch = getChannelGuids().toMutableList()))
            }
        }

        btnChangeOrder?.setOnClickListener {
            if (isTerrestrialScan) {
                // In scan mode this button starts a rescan through the TV input's setup activity,
                // and tvInputInfo must not be null here. The result comes back to tvSetupLauncher.
                tvSetupLauncher.launch(dvbChannelRepository.tvInputInfo!!.createSetupIntent())
            } else {
                val selectedChannels = getSortedSelectedPlayables().toTypedArray()
                // Passes the sorted selection and updateFavorites to the reorder screen.
                val args = Bundle().apply { putString("updateFavorites", updateFavorites); putParcelableArray("selectedChannels", selectedChannels) }
                findNavController().navigate(R.id.change_order_dest, args, navGraphLazy, null)
            }
        }
    }

    /**
     * Handles each of the four combinations of a changed selection and an allowed reorder. The
     * button bar fades in, and the list gets its padding, only when the bar was hidden before. The
     * focus helpers keep D-pad navigation on the visible buttons.
     */
    fun onSelectionChanged(selectedCount: Int) {
        val orderChanged = isOrderChanged(selectedCount)
        val canChangeOrder = canChangeOrder()
        if (orderChanged && canChangeOrder) {
            setFocusForSave()
            if (clBtnsShadow.visibility == View.VISIBLE) {
                btnSave?.setVisible(true)
                btnChangeOrder?.setVisible(true)
            } else {
                btnSave?.setVisible(true)
                btnChangeOrder?.setVisible(true)
                clBtnsShadow?.setVisibleAnimated(true)
                setListPadding(true)
            }
        } else if (!orderChanged && !canChangeOrder) {
            if (clBtnsShadow.visibility == View.VISIBLE) {
                clBtnsShadow?.setVisibleAnimated(false)
                setListPadding(false)
            }
        } else if (orderChanged && !canChangeOrder) {
            // Save is the only button shown, so every focus direction points back to it.
            btnSave.nextFocusLeftId = R.id.btnSave
            btnSave.nextFocusRightId = R.id.btnSave
            btnSave.nextFocusDownId = R.id.btnSave
            if (clBtnsShadow.visibility == View.VISIBLE) {
                btnSave?.setVisible(true)
                btnChangeOrder?.setVisible(false)
            } else {
                btnSave?.setVisible(true)
                btnChangeOrder?.setVisible(false)
                clBtnsShadow?.setVisibleAnimated(true)
                setListPadding(true)
            }
        } else if (!orderChanged && canChangeOrder) {
            setFocusForChangeOrder()
            if (clBtnsShadow.visibility == View.VISIBLE) {
                btnSave?.setVisible(false)
                btnChangeOrder?.setVisible(true)
            } else {
                btnSave?.setVisible(false)
                btnChangeOrder?.setVisible(true)
                clBtnsShadow?.setVisibleAnimated(true)
                setListPadding(true)
            }
        }
    }

    fun setListPadding(withButtons: Boolean) {
        if (withButtons) {
            // The bottom padding equals the bar's height, so the last rows can scroll out from
            // under the buttons. Without the bar it falls back to 16dp.
            val btnSaveHeight = clBtnsShadow?.measuredHeight ?: 0
            selectedChannelsRec?.apply {
                setPadding(paddingLeft, paddingTop, paddingRight, btnSaveHeight)
            }
        } else {
            selectedChannelsRec?.apply {
                setPadding(paddingLeft, paddingTop, paddingRight, AppUtils.dpToPx(16))
            }
        }
    }

    /**
     * The first branch builds the watchlist and terrestrial header. The other branch, for settings
     * and parental control, shows the profile name and avatar with a fixed button bar.
     */
    fun updateHeader(profile: SimpleProfile?) {
        kidIcon?.setVisible(profile?.type == ProfileType.KID)

        if (!isFromSettings && !isParentalControl) {
            titleWatchlist?.setVisible(true)
            titleWatchlist?.text = getString(
                when {
                    isManageTerrestrial -> R.string.ms_manage_terrestrial_channels
                    isTerrestrialScan -> R.string.ms_terrestrial_channels_scan_complete
                    else -> R.string.watchlist_edit_favorite_channels
                }
            )
            titleWatchlist?.setTypeface(ResourcesCompat.getFont(requireContext(), if (isMyChannels) R.font.pfs_bold else R.font.pfs_regular_font))
            btnChangeOrder?.text = getString(if (isTerrestrialScan) R.string.tc_rescan_channels else R.string.watchlist_change_order)
            backBtn?.setVisible(true)
            txtChannelsCount?.setVisible(true)
            imgAvatar?.showView(true)
            titleView?.showView(true)
        } else {
            val titleText = "${profile?.name} ${getString(R.string.pr_parental_control_title)}"
            titleView?.text = titleText
            imgAvatar?.apply {
                ImageLoader.load(this, profile?.avatar)
            }
            btnChangeOrder?.setVisible(false)
            fakeToolbar?.also {
                it.setVisible(false)
            }
            titleView?.also {
                it.setVisible(true)
            }
            imgAvatar?.also {
                it.setVisible(true)
            }
            // The bar stays visible in these modes, so the list keeps its padding for it.
            clBtnsShadow.visibility = View.VISIBLE
            clSelectChannels?.apply {
                val set = ConstraintSet()
                set.clone(this)
                // Re-anchors the list's top to createProfileGuideline in place of its top
                // constraint from the layout.
                set.clear(R.id.selectedChannelsRec, ConstraintSet.TOP)
                set.connect(R.id.selectedChannelsRec, ConstraintSet.TOP, R.id.createProfileGuideline, ConstraintSet.TOP)
                set.applyTo(this)
            }
            setListPadding(true)
        }
    }

    fun canChangeOrder(): Boolean {
        // A scan can always be repeated. Otherwise reordering needs at least two selected channels
        // and is offered only in mode 0 or mode 4.
        return (!adapter.selectedChannels.isEmpty() && adapter.selectedChannels.size > 1 && (isMyChannels || isManageTerrestrial)) || isTerrestrialScan
    }

    /**
     * A different count always counts as a change. With equal counts, parental mode compares the
     * sets of channels, and other modes compare guids ordered by order with nulls last. Example:
     * saved A(1), B(2) and selected B(1), A(2) count as changed.
     */
    fun isOrderChanged(selectedChannelsSize: Int): Boolean {
        return if (mode == 2) {
            false
        } else {
            if (selectedChannelsSize == selectedPlayables.size) {
            val compareToPlayablesList = if (isParentalControl) {
                adapter.selectedChannels == selectedPlayables.toSet()
            } else {
                getSortedSelectedPlayables().map { it.guid } == selectedPlayables.sortedWith(compareBy(nullsLast()) { it.order }).map { it.guid }
            }
            !compareToPlayablesList
            } else
                true
        }
    }

    /**
     * Keeps left, right and down focus on Change Order when it is the only button shown.
     */
    fun setFocusForChangeOrder() {
        btnChangeOrder.nextFocusLeftId = R.id.btnChangeOrder
        btnChangeOrder.nextFocusRightId = R.id.btnChangeOrder
        btnChangeOrder.nextFocusDownId = R.id.btnChangeOrder
    }

    fun setFocusForSave() {
        btnSave.nextFocusLeftId = R.id.btnSave
        // Links the two buttons to each other for horizontal D-pad moves, with down keeping focus
        // in place.
        btnSave.nextFocusRightId = R.id.btnChangeOrder
        btnSave.nextFocusDownId = R.id.btnSave

        btnChangeOrder.nextFocusLeftId = R.id.btnSave
        btnChangeOrder.nextFocusRightId = R.id.btnChangeOrder
        btnChangeOrder.nextFocusDownId = R.id.btnChangeOrder
    }

    fun setChannelsCount(txt: String) {
        // Appends the localized channels word to the given count text.
        val txtWithChannels = "$txt ${getString(R.string.watchlist_channels)}"
        txtChannelsCount?.text = txtWithChannels
    }

    fun areButtonsVisible(): Boolean {
        return btnChangeOrder.visibility == View.VISIBLE || btnSave.visibility == View.VISIBLE
    }

    fun getSortedSelectedPlayables(): List<Playable> {
        // Ascending by order, with channels whose order is null sorted last.
        return adapter.selectedChannels.sortedWith(compareBy(nullsLast()) { it.order })
    }

    fun updateChannelCounts() {
        // Plural forms are picked from the same numbers that fill the strings.
        txtDiscoveredChannels?.text = resources.getQuantityString(R.plurals.channels_discovered, discoveredCount, discoveredCount)
        txtSelectedChannels?.text = resources.getQuantityString(R.plurals.channels_selected, adapter.selectedChannels.size, adapter.selectedChannels.size)
        txtDiscoveredChannels?.setVisible(true)
        txtSelectedChannels?.setVisible(true)
    }

    /**
     * Rebuilds the list from the rows, replacing each row whose channel guid matches a watched
     * channel with a copy marked favourite and given that channel's order. The index is kept, so
     * row positions do not change, and only the first match for each guid is updated.
     */
    fun updateSelectedChannels(watchedChannels: List<Playable>) {
        selectedPlayables.clear()
        adapter.selectedChannels.clear()
        val allChannels = watchlistItems.flatten().toMutableList()
        for (channel in watchedChannels) {
            val matchingItem = allChannels.find { channel.guid == it.channel?.guid }
            if (matchingItem != null) {
                val index = allChannels.indexOf(matchingItem)
                val updatedChannel = matchingItem.copy(channel = matchingItem.channel?.copy(isFavorite = true, order = channel.order))
                allChannels.remove(matchingItem)
                allChannels.add(index, updatedChannel)
            }
        }
        // The saved copy and the live selection start out equal, so Save stays hidden until
        // something changes.
        selectedPlayables.addAll(watchedChannels)
        adapter.selectedChannels.addAll(selectedPlayables)

        adapter.submitList(allChannels)

        btnSave?.setVisible(false)
    }

    // Results are ignored here; the setup flow reports through tvSetupLauncher
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    companion object {
        /**
         * Fills the bundle with the keys simpleProfile, channelsHref and mode.
         */
        fun newInstance(profile: SimpleProfile?, channelsHref: String?, mode: Int): SelectChannelsFragment {
            val fragment = SelectChannelsFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("simpleProfile", profile)
                putString("channelsHref", channelsHref)
                putInt("mode", mode)
            }
            return fragment
        }
    }

    override fun isNavHostChild(): Boolean = false

    override fun shouldHideLogo(): Boolean = false
}
