package dt.ote.poc.presentation.view.landing.watchlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment2
import app.watchlist.ChannelLogoAdapter
import app.watchlist.OpenChannelsListener
import app.watchlist.OpenChannelsSimpleListener
import app.watchlist.WatchlistErrorCallback
import app.watchlist.WatchlistItemAdapter
import app.watchlist.WatchlistResponseCallback
import app.watchlist2.WatchlistViewModel
import app.watchlist2.getWatchlistData
import gr.dorvovik.cosmotetv.android.R
import kotlinx.coroutines.launch

/**
 * The watchlist overview: continue watching, my watchlist and favourite channels, each with its
 * count and a link to its full page.
 */
class WatchListFragment : BaseFragment2() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** The href of the favourite channels' next page, which the channels screen opens with. */
    @JvmField
    var lastTitle: String? = null

    @JvmField
    val continueWatchingAdapter = WatchlistItemAdapter { openPlayable(it) }

    @JvmField
    val myWatchlistAdapter = WatchlistItemAdapter { openPlayable(it) }

    @JvmField
    val favoriteAdapter = ChannelLogoAdapter { openPlayable(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_watchlist, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupRow(R.id.watchlistContinueWatchingRec, continueWatchingAdapter)
        setupRow(R.id.watchlistMyWatchlistRec, myWatchlistAdapter)
        setupRow(R.id.watchlistFavoriteRec, favoriteAdapter)
        requireView().findViewById<View>(R.id.watchlistFavoriteAddBtn).setOnClickListener(OpenChannelsListener(this))
        requireView().findViewById<View>(R.id.watchlistFavoriteGradient).setOnClickListener(OpenChannelsSimpleListener(this))

        val viewModel = ViewModelProvider(this, viewModelFactory).get(WatchlistViewModel::class.java)
        viewModel.watchlist.observe(viewLifecycleOwner, WatchlistResponseCallback<Any>(this))
        viewModel.errors.observe(viewLifecycleOwner, WatchlistErrorCallback<Any>(this))
        viewModel.viewModelScope.launch { viewModel.getWatchlistData() }
    }

    private fun setupRow(id: Int, rowAdapter: RecyclerView.Adapter<*>) {
        val recyclerView = requireView().findViewById<RecyclerView>(id)
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = rowAdapter
    }

    override fun onDestroyView() {
        listOf(R.id.watchlistContinueWatchingRec, R.id.watchlistMyWatchlistRec, R.id.watchlistFavoriteRec)
            .forEach { view?.findViewById<RecyclerView>(it)?.adapter = null }
        super.onDestroyView()
    }
}
