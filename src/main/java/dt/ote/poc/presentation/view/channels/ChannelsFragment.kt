/*
 * Shows the channel list held by a view model shared with the parent fragment, keeping only
 * entries whose isBlocked is false, alongside two guide buttons and a switch. On view creation it
 * gets the parent-scoped view model, asks it to load channels, attaches the adapter and then
 * observes selected channel names, playables and errors for the life of the view. A channel click
 * does not call the player; it posts a play event on the default EventBus.
 */
package dt.ote.poc.presentation.view.channels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment2
import app.channels.ChannelsAdapter
import app.channels.ChannelsToggleListener
import app.channels.EpgNavigationClickListener
import app.channels.GuideLongClickListener
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.data.entity.middleware.navbar.GenreType
import dt.ote.poc.data.entity.middleware.navbar.NavChannelGenre
import app.ui.events.PlayPlayableEvent
import extensions.setCheckedQuietly
import gr.dorvovik.cosmotetv.android.R
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import app.content.SessionManager
import player.channels.EpgViewModel as ChannelsViewModel
import android.widget.Button
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import dt.ote.poc.presentation.view.landing.NavOptionsBlock
import androidx.appcompat.widget.SwitchCompat

class ChannelsFragment : BaseFragment2() {

    /**
     * Each access looks the view up again through requireView, so these getters throw if used
     * before onCreateView returns or after the view is destroyed.
     */
    private val lstChannels: View get() = requireView().findViewById(R.id.lstChannels)
    private val btnTvGuide: Button get() = requireView().findViewById(R.id.btnTvGuide)
    private val btnReplayTv: Button get() = requireView().findViewById(R.id.btnReplayTv)
    private val switchMyPack: SwitchCompat get() = requireView().findViewById(R.id.switchMyPack)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var userRepository: SessionManager

    lateinit var channelsViewModel: ChannelsViewModel

    @JvmField var requestCode: Int = 0
    /** The animations of the navigation to the EPG (EpgNavigationClickListener). */
    @JvmField val navOptions: NavOptions = navOptions(NavOptionsBlock)
    /**
     * Set to false in the submitList callback once the adapter has applied a list.
     */
    private var initialLoad: Boolean = true
    override fun isPhonePersonalData(): Boolean =
        true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_channels, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to requireParentFragment, so fragments under the same parent get the same
        // instance; this throws when the fragment has no parent fragment.
        channelsViewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)
            .get(ChannelsViewModel::class.java)
        channelsViewModel.loadChannels(true)

        // PlayableClickAction is a singleton object, so the adapter's click handler keeps no
        // reference to this fragment.
        val channelsAdapter = ChannelsAdapter(PlayableClickAction)
        (lstChannels as RecyclerView).adapter = channelsAdapter

        // Keep the first row aligned with the top padding of the grid
        (lstChannels as? VerticalGridView)?.apply {
            windowAlignment = BaseGridView.WINDOW_ALIGN_LOW_EDGE
            windowAlignmentOffsetPercent = 0f
            // With both percents at 0, the focused row's top sits at the grid's top padding
            // instead of being centred.
            windowAlignmentOffset = paddingTop
            itemAlignmentOffsetPercent = 0f
        }

        channelsViewModel.setSubscribedOnly(false)
        // Whatever the emitted names are, each emission resets the genre to the all-channels
        // genre.
        channelsViewModel.selectedChannelNamesLive.observe(viewLifecycleOwner) {
            channelsViewModel.selectGenre(NavChannelGenre(getString(R.string.gen_all), GenreType.TYPE_ALL_CHANNELS))
        }

        channelsViewModel.playables.observe(viewLifecycleOwner) { data ->
            // Only channels explicitly marked as not blocked are listed
            channelsAdapter.submitList(data.filter { it.isBlocked == false }) {
                // This runs only after the adapter has finished diffing and committed the filtered
                // list.
                initialLoad = false
            }
        }

        channelsViewModel.errorEvent.observe(viewLifecycleOwner) {
            handleError(it)
        }

        // A single listener instance serves both buttons, and the same holds for the long-click
        // listener below.
        val epgNavigationClickListener = EpgNavigationClickListener(this@ChannelsFragment)
        btnTvGuide.setOnClickListener(epgNavigationClickListener)
        btnReplayTv.setOnClickListener(epgNavigationClickListener)

        val longClickListener = GuideLongClickListener(this@ChannelsFragment)
        btnTvGuide.setOnLongClickListener(longClickListener)
        btnReplayTv.setOnLongClickListener(longClickListener)

        switchMyPack.setOnCheckedChangeListener(ChannelsToggleListener(this))

        // The switch's starting state comes from the session manager's needsProfileSelection. It
        // is set after the change listener is attached.
        switchMyPack?.setCheckedQuietly(userRepository.needsProfileSelection())
    }

    object PlayableClickAction : (Playable, Int) -> Unit {
        override fun invoke(playable: Playable, position: Int) {
            // The position argument is ignored, and only the playable is put into the event.
            EventBus.getDefault().post(PlayPlayableEvent(playable, 0, null, 6))
        }
    }
}
