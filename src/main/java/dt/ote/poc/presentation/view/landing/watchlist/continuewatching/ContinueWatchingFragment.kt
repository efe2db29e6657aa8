package dt.ote.poc.presentation.view.landing.watchlist.continuewatching

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment2
import app.continuewatching.ContinueWatchingAdapter
import app.continuewatching.ContinueWatchingArgs
import app.continuewatching.CounterObserver
import app.continuewatching.WatchlistObserver
import app.ribbon.CategoryPagerViewModel
import app.watchlist2.WatchlistViewModel
import dt.ote.poc.data.entity.middleware.metadata.Playable
import gr.dorvovik.cosmotetv.android.R

/**
 * Continue watching: the bookmarked items behind the row's href, each with play and delete.
 */
class ContinueWatchingFragment : BaseFragment2() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: WatchlistViewModel

    @JvmField
    val adapter: ContinueWatchingAdapter = ContinueWatchingAdapter(
        onItemClick = { item, _ -> openPlayable(item) },
        onPlayClick = { item -> openPlayable(item) },
        onDeleteClick = { item -> removeItem(item) }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_continue_watching, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view?.findViewById<TextView>(R.id.fakeToolbarTitle)?.text = getString(R.string.continue_watching_title)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvContinueWatching)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter

        viewModel = ViewModelProvider(this, viewModelFactory).get(WatchlistViewModel::class.java)
        val pagerViewModel = ViewModelProvider(this, viewModelFactory).get(CategoryPagerViewModel::class.java)
        ContinueWatchingArgs.fromBundle(requireArguments()).href?.let { pagerViewModel.loadPages(it) }
        // loadPages replaces pagedList, so it is observed after the call.
        pagerViewModel.pagedList.observe(viewLifecycleOwner, WatchlistObserver<Any>(this))
        pagerViewModel.sourceState.observe(viewLifecycleOwner, CounterObserver<Any>(this))
    }

    /** Removes the item from the bookmarks on the server and shows it as deleted in its row. */
    private fun removeItem(item: Playable) {
        viewModel.loadWatchlist(item.status?.remove?.href)
        item.isDeleted = true
        val position = adapter.currentList.indexOf(item)
        if (position >= 0) {
            adapter.notifyItemChanged(position)
        }
    }

    override fun onDestroyView() {
        view?.findViewById<RecyclerView>(R.id.rvContinueWatching)?.adapter = null
        super.onDestroyView()
    }
}
