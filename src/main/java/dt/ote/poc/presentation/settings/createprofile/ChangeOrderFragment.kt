/*
 * Lets the user reorder a list of channels passed in as arguments and save the new order.
 * onViewCreated reads the "updateFavorites" and "selectedChannels" arguments and builds an adapter
 * list with a header item at index 0, followed by one item per channel. It also wires drag helpers
 * around the companion functions. updateSaveButtonState compares the adapter order with
 * channelsList, the last saved order, and fades the save bar in or out. Saving writes 1-based
 * order values and hands the list to the activity-scoped view model, whose favoriteUpdated event
 * hides the bar again.
 */
package dt.ote.poc.presentation.settings.createprofile

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseFragment2
import app.settings.channels.ActionClickListener
import app.settings.channels.ChangeOrderAdapter
import app.settings.channels.ChangeOrderDragStarter
import app.settings.channels.ChangeOrderFragmentArgs
import app.settings.channels.ChangeOrderHideRunnable
import app.settings.channels.ChangeOrderMoveHandler
import app.settings.channels.ChangeOrderShowRunnable
import app.settings.channels.ChangeOrderSwipeCallback
import app.watchlist2.WatchlistChannelsViewModel
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import dt.ote.poc.data.entity.middleware.common.ChangeOrderItem
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.data.repository.helpers.RepositoryHelpers
import gr.dorvovik.cosmotetv.android.R
import dt.ote.poc.presentation.utils.viewById
import app.ui.util.fadeVisibility
import app.util.AppUtils.dpToPx

class ChangeOrderFragment : BaseFragment2() {
    val btnSave get() = viewById<com.google.android.material.button.MaterialButton>(R.id.btnSave)
    val clBtnsShadow get() = viewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.clBtnsShadow)
    val fakeToolbarCounter get() = viewById<TextView>(R.id.fakeToolbarCounter)
    val fakeToolbarTitle get() = viewById<TextView>(R.id.fakeToolbarTitle)
    val recFavoriteChannels get() = viewById<RecyclerView>(R.id.recFavoriteChannels)


    /**
     * Must be assigned before onViewCreated, which reads it to build the view model; otherwise
     * UninitializedPropertyAccessException is thrown.
     */
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var adapter: ChangeOrderAdapter
    /**
     * Baseline order, first from the arguments and then from each save; the save bar shows only
     * while the adapter order differs from it.
     */
    private lateinit var channelsList: ArrayList<Playable?>
    /**
     * Index 0 is always the header item, so channel positions in the adapter are one higher than
     * in channelsList.
     */
    private lateinit var adapterList: MutableList<ChangeOrderItem>
    /**
     * Null sends a save through updateFavorites; any other value is passed as the key to
     * saveAssociations.
     */
    private var updateFavorites: String? = null
    private lateinit var channelsViewModel: WatchlistChannelsViewModel
    @JvmField var dragPosition = RecyclerView.NO_POSITION
    /**
     * Adapter position whose view gets focus when save is pressed; its default 0 is the header
     * row.
     */
    var scrollPosition = 0
    var lastFocusedPosition = 0

    // Drag-to-reorder support for the channel list
    val itemTouchHelper by lazy {
        ItemTouchHelper(ChangeOrderSwipeCallback(this, 3, 0))
    }

    override fun isNavHostChild() = false

    override fun shouldHideLogo() = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun handleBackPress() {
        // The visible save bar serves as the "unsaved changes" flag; without it the screen is left
        // directly.
        if (clBtnsShadow.visibility == View.VISIBLE) {
            activity?.let {
                val materialDialog = MaterialDialog(it)
                materialDialog.customView(R.layout.discard_changes_popup, noVerticalPadding = true)
                val view = materialDialog.getCustomView()
                val positiveBtn: TextView = view.findViewById<TextView>(R.id.positiveBtn)!!
                val negativeBtn: TextView = view.findViewById<TextView>(R.id.negativeBtn)!!
                // Confirming dismisses the dialog and leaves without saving the new order.
                positiveBtn.setOnClickListener {
                    materialDialog.dismiss()
                    findNavController().navigateUp()
                }
                negativeBtn.setOnClickListener(ActionClickListener(materialDialog))
                materialDialog.show()
            }
        } else {
            findNavController().navigateUp()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.fragment_change_order, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = requireArguments()
        // Needed so the Playable parcelables in the bundle can be unparceled.
        bundle.classLoader = ChangeOrderFragmentArgs::class.java.classLoader
        // The key must be present, but its value may be null, which selects the updateFavorites
        // save path.
        if (!bundle.containsKey("updateFavorites")) {
            throw IllegalArgumentException("Required argument \"updateFavorites\" is missing and does not have an android:defaultValue")
        }
        val updateFavoritesArg = bundle.getString("updateFavorites")
        // Each element is cast to Playable, so a different Parcelable type throws
        // ClassCastException.
        val selectedChannelsArg: Array<Playable>? = if (bundle.containsKey("selectedChannels")) {
            bundle.getParcelableArray("selectedChannels")?.map { parcelable: Parcelable -> parcelable as Playable }?.toTypedArray()
        } else {
            null
        }
        val args = ChangeOrderFragmentArgs(updateFavoritesArg, selectedChannelsArg)
        updateFavorites = args.updateFavorites
        // The !! throws if selectedChannels is absent or null; the list is copied so later
        // reassignment never touches the argument array.
        channelsList = ArrayList<Playable?>(args.selectedChannels?.toList()!!)
        channelsViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[WatchlistChannelsViewModel::class.java]
        fakeToolbarTitle.text = getString(R.string.watchlist_my_channels_title)
        fakeToolbarCounter.text = channelsList.size.toString()
        // Runs after a save completes: it restores layout, re-enables the button, hides the bar
        // and resets the bottom padding to 16dp.
        channelsViewModel.favoriteUpdated.observe(viewLifecycleOwner, Observer<Boolean> {
            recFavoriteChannels?.let { RepositoryHelpers.setLayoutSuppressed(it, false) }
            btnSave?.isEnabled = true
            clBtnsShadow?.fadeVisibility(false)
            btnSave?.fadeVisibility(false)
            updateRecyclerPadding(this@ChangeOrderFragment, false)
            channelsViewModel.loading = true
        })
        btnSave?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Stays disabled until favoriteUpdated fires, so repeated taps cannot start a
                // second save.
                btnSave?.isEnabled = false
                val holder = recFavoriteChannels?.findViewHolderForAdapterPosition(scrollPosition)
                holder?.itemView?.requestFocus()
                // Guids are collected in adapter order; a null channel or guid stays as a null
                // entry.
                val ids = getChannelsFromAdapter().map { playable: Playable? ->
                    playable?.guid
                }
                // Layout is suppressed while saving and unsuppressed in the favoriteUpdated
                // observer.
                recFavoriteChannels?.let { RepositoryHelpers.setLayoutSuppressed(it, true) }
                // With three channels the orders become 1, 2, 3; a null item is skipped but still
                // advances i, so order always equals position plus one.
                var i = 0
                for (item in getChannelsFromAdapter()) {
                    item?.let {
                        item.order = i + 1
                        item.isFavorite = true
                    }
                    i++
                }

                channelsViewModel.playables = getChannelsFromAdapter()
                // Becomes the new baseline, so updateSaveButtonState treats the saved order as
                // unchanged.
                channelsList = ArrayList(getChannelsFromAdapter())
                if (updateFavorites == null) {
                    channelsViewModel.updateFavorites(channelsList)
                } else {
                    channelsViewModel.saveAssociations(updateFavorites as String, ArrayList(ids))
                }
            }
        })
        val callback: ChangeOrderDragStarter = ChangeOrderDragStarter(this)
        val listener: ChangeOrderMoveHandler = ChangeOrderMoveHandler(this)
        // The casts throw ClassCastException unless these helpers implement (Int) -> Unit.
        adapter = ChangeOrderAdapter(callback as (Int) -> Unit, listener as (Int) -> Unit)
        adapterList = mutableListOf()
        adapterList.add(ChangeOrderItem(getString(R.string.watchlist_change_order)))
        itemTouchHelper.attachToRecyclerView(recFavoriteChannels)
        for (item in channelsList) {
            adapterList.add(ChangeOrderItem(channelsItem = item))
        }
        adapter.submitList(adapterList)
        (recFavoriteChannels?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recFavoriteChannels?.layoutManager = LinearLayoutManager(context)
        recFavoriteChannels?.adapter = adapter
    }

    // Skips the header item at index 0
    private fun getChannelsFromAdapter(): List<Playable?> {
        // For [header, A, B] this returns [A, B]; a header-only list gives an empty list.
        return adapterList.subList(1, adapterList.size).map { item -> item.channelsItem }
    }

    companion object {
        @JvmStatic
        fun getAdapterList(fragment: ChangeOrderFragment): List<ChangeOrderItem> = fragment.adapterList

        @JvmStatic
        fun updateSaveButtonState(f: ChangeOrderFragment) {
            // List equality compares element by element, so dragging channels back to their saved
            // order hides the bar again.
            val isListSorted = f.getChannelsFromAdapter() == f.channelsList
            // Only acts when the bar's state must change, so repeated calls during a drag don't
            // restart the fade.
            if (isListSorted && f.btnSave.visibility == View.VISIBLE) {
                f.clBtnsShadow?.fadeVisibility(false)
                f.btnSave.fadeVisibility(false)
                // Posted to the view's message queue, so the runnable runs after the current
                // frame's pending work.
                f.view?.post(ChangeOrderHideRunnable(
                    f
                ))
            } else if (!isListSorted && f.btnSave.visibility != View.VISIBLE) {
                f.btnSave.fadeVisibility(true)
                f.clBtnsShadow?.fadeVisibility(true)
                f.view?.post(ChangeOrderShowRunnable(
                    f
                ))
            }
        }

        @JvmStatic
        fun updateRecyclerPadding(f: ChangeOrderFragment, withButton: Boolean) {
            // With the bar shown, the bottom padding matches its measured height so the last row
            // isn't covered; the !! throws if clBtnsShadow is missing.
            if (withButton) {
                f.recFavoriteChannels?.let { recycler ->
                    recycler.setPadding(recycler.paddingLeft, recycler.paddingTop, recycler.paddingRight, f.clBtnsShadow?.measuredHeight!!)
                }
            } else {
                f.recFavoriteChannels?.let { recycler ->
                    recycler.setPadding(recycler.paddingLeft, recycler.paddingTop, recycler.paddingRight, dpToPx(16))
                }
            }
        }}
}
