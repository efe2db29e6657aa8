/*
 * Shows the EPG programme list and posts play requests as events on the default EventBus. After
 * its view exists, it takes the EpgViewModel shared with the parent fragment and sets
 * subscribed-only to false. It then attaches the lazily built adapter and observes the visible
 * playables through EpgItemsObserver. In portrait it asks the parent to set up its spinners and
 * observers.
 */
package app.tvguide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment2
import app.epg.ribbon.PlayRequester
import app.epg.ribbon.ProgramListAdapter
import app.ui.events.PlayPlayableEvent
import app.ui.util.isPortrait
import dt.ote.poc.data.entity.middleware.metadata.PlayType
import dt.ote.poc.data.entity.middleware.metadata.Playable
import gr.dorvovik.cosmotetv.android.R
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import player.channels.EpgViewModel

class TvGuideListFragment : BaseFragment2(), PlayRequester {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first use because it reads catchupMode from channelsViewModel, and that lateinit is
     * only assigned in onActivityCreated; touching the adapter earlier throws.
     */
    private val epgAdapter by lazy { ProgramListAdapter(this, channelsViewModel.catchupMode) }
    private lateinit var channelsViewModel: EpgViewModel

    fun postPlayEvent(playable: Playable?, playType: PlayType) {
        // Every event carries the fixed values 0 and 2 alongside the given playable and play type.
        EventBus.getDefault().post(PlayPlayableEvent(playable, 0, playType, 2))
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_tv_guide_list, container, false)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to the parent fragment, so each child fragment created with this factory under
        // that parent gets the same view model.
        channelsViewModel =
            ViewModelProvider(
                requireParentFragment(),
                viewModelFactory
            ).get(EpgViewModel::class.java)

        channelsViewModel.setSubscribedOnly(false)

        requireView().findViewById<RecyclerView>(R.id.lstEpgItems).apply {
            adapter = epgAdapter
        }

        channelsViewModel.visiblePlayables.observe(viewLifecycleOwner, EpgItemsObserver(this))

        // Only in portrait. The parent must implement ParentEventsCallback, or this cast throws.
        if (requireContext().isPortrait()) {
            (parentFragment as ParentEventsCallback).setupSpinnersAndObservers()
        }
    }

    companion object {
        /** The form the Java observers call. */
        @JvmStatic
        fun getChannelsViewModel(fragment: TvGuideListFragment): EpgViewModel = fragment.channelsViewModel

        /** The programme list adapter, for the Java list observer. */
        @JvmStatic
        fun getEpgAdapter(fragment: TvGuideListFragment): ProgramListAdapter = fragment.epgAdapter
    }
}
