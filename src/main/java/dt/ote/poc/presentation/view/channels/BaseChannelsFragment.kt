/*
 * Base fragment that shows a channel list in rvMain, fed by ChannelsViewModel's channel list,
 * selected position and open-channel events. ChannelsAdapter passes taps to
 * viewModel.channelSelected, and open events go to the subclass through onChannelsOpenAction. The
 * adapter is attached in onViewCreated and detached in onDestroyView. The filter switch listener
 * is set in onResume. The showAB argument decides whether the filter controls are hidden and the
 * subclass sets up the list.
 */
package dt.ote.poc.presentation.view.channels

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import databinding.FragmentChannelsBinding
import gr.dorvovik.cosmotetv.android.R
import dt.ote.poc.data.repository.ChannelRepository
import dt.ote.poc.presentation.player.exoplayer.topfragments.channels.ChannelsViewModel
import app.base.BaseFragment2
import dt.ote.poc.presentation.view.ChannelsView
import privacy.PrivacyOption
import settings.SettingsStore
import viewbinding.viewBinding

abstract class BaseChannelsFragment : BaseFragment2(R.layout.fragment_channels), ChannelsView {
    /**
     * Must be set before onViewCreated when showAB is false, because that branch reads
     * isFilterHidden() from it.
     */
    lateinit var repository: ChannelRepository
    lateinit var settingsStore: SettingsStore

    private var bmVerificationDialogShown = false
    private var lastPosition = 0

    private val viewModel by viewModels<ChannelsViewModel>()

    private var bmReloadData = true

    /**
     * Arguments are read on first access, and requireArguments throws if the fragment has none.
     */
    private val params by lazy { BaseChannelsFragmentArgs.fromBundle(requireArguments()) }

    private val binding by viewBinding(FragmentChannelsBinding::bind)

    /**
     * The adapter is a fragment field, so one instance outlives view recreation; it is detached
     * when the view is destroyed and attached again on the next onViewCreated.
     */
    private val channelsAdapter by lazy {
        ChannelsAdapter(viewModel::channelSelected, lifecycleScope)
    }

    override val isHapticsEnable: Boolean = true

    override val privacyOption: PrivacyOption =
        PrivacyOption.DENY_FOR_NOT_LOGGED_IN

    override val skipHintIfLoggedIn: Boolean =
        true

    /**
     * Both filter flags are recomputed from showAB on every read.
     */
    override val showFilter: Boolean get() = !params.showAB

    override val showFilterSwitch: Boolean get() = !params.showAB

    override fun getTitle(): String = getString(2132018372)

    override fun scrollToTop() {
        (binding.rvMain as RecyclerView).o0(0)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is started with the inverse of showABPopup.
        viewModel.start(!params.showABPopup)

        with(binding) {
            (rvMain as RecyclerView).setAdapter(channelsAdapter)
            val rootView = rvMain
            // Grid alignment is tuned only when the layout's rvMain is a VerticalGridView; other
            // layouts keep their defaults.
            if (rootView is VerticalGridView) {
                // Keep the focused row near the lower part of the grid
                rootView.windowAlignment = 3
                rootView.windowAlignmentOffsetPercent = 80F
                rootView.windowAlignmentOffset = rootView.paddingTop
                rootView.itemAlignmentOffsetPercent = 50F
            }
        }

        // Observers are tied to viewLifecycleOwner, so each recreated view registers fresh ones
        // without duplicating the old ones.
        viewModel.channels.observe(viewLifecycleOwner) { channelsAdapter.submitList(it) }
        viewModel.selectedPosition.observe(viewLifecycleOwner) { position ->
            (binding.rvMain as RecyclerView).o0(position)
            view.requestFocus()
        }
        viewModel.openChannelEvent.observe(viewLifecycleOwner) { onChannelsOpenAction(it) }

        // With showAB, all filter controls are hidden and the subclass configures the list;
        // otherwise only the switch's visibility follows the repository.
        if (params.showAB) {

            with(binding) {
                viewFilter.setVisibility(8)
                shadowViewFilter?.setVisibility(8)
                switchFilter.setVisibility(8)
            }
            setupRecyclerView(binding.rvMain as RecyclerView)

        } else {
            binding.switchFilter.setVisibility(if (repository.isFilterHidden()) 8 else 0)
        }
        with(binding) {
            // Clicks on either filter view toggle the switch, which reaches onFilterChanged once
            // the listener from onResume is set; shadowViewFilter may be absent from the layout.
            val clickListener = View.OnClickListener { binding.switchFilter.toggle() }
            viewFilter.setOnClickListener(clickListener)
            shadowViewFilter?.setOnClickListener(clickListener)
            val longClickListener = View.OnLongClickListener { binding.switchFilter.performLongClick() }
            viewFilter.setOnLongClickListener(longClickListener)
            shadowViewFilter?.setOnLongClickListener(longClickListener)
        }

    }

    override fun onDestroyView() {
        (binding.rvMain as RecyclerView).setAdapter(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Because the listener is set here, checked changes made before the first resume do not
        // reach onFilterChanged.
        binding.switchFilter.setOnCheckedChangeListener { _, isChecked ->
            onFilterChanged(isChecked)
        }
    }

    abstract fun setupRecyclerView(recyclerView: RecyclerView)

    abstract fun onFilterChanged(checked: Boolean)

    abstract fun onChannelsOpenAction(channelId: String)
}
