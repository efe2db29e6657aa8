package dt.ote.poc.presentation.view.landing.ribbon.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment2
import app.home.cards.WatchlistAdapter
import app.ribbon.CategoryPagerViewModel
import app.waterfall.ribbon.ListLoadConsumer
import app.waterfall.ribbon.WaterfallFragmentArgs
import app.waterfall.ribbon.WaterfallResultConsumer
import dt.ote.poc.data.entity.middleware.metadata.Playable
import gr.dorvovik.cosmotetv.android.R

/**
 * The "more" page of a ribbon: every item behind the row's href, in a grid whose span sizes
 * ListLoadConsumer works out as pages arrive.
 */
open class WaterfallFragment : BaseFragment2() {

    lateinit var factory: ViewModelProvider.Factory

    @JvmField
    val playables: MutableList<Playable> = mutableListOf()

    @JvmField
    var spanOffsets: IntArray = IntArray(0)

    @JvmField
    var layoutManager: GridLayoutManager? = null

    @JvmField
    val adapter: WatchlistAdapter = WatchlistAdapter { openPlayable(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_waterfall, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val args = WaterfallFragmentArgs.fromBundle(requireArguments())
        view?.findViewById<TextView>(R.id.fakeToolbarTitle)?.text = args.rowTitle

        val gridLayoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
        layoutManager = gridLayoutManager
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvWaterfall)
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.adapter = adapter

        val viewModel = ViewModelProvider(this, factory).get(CategoryPagerViewModel::class.java)
        args.href?.let { viewModel.loadPages(it) }
        // loadPages replaces pagedList, so it is observed after the call.
        viewModel.pagedList.observe(viewLifecycleOwner, WaterfallResultConsumer<Any>(this))
        viewModel.sourceState.observe(viewLifecycleOwner, ListLoadConsumer<Any>(this))
    }

    override fun onDestroyView() {
        view?.findViewById<RecyclerView>(R.id.rvWaterfall)?.adapter = null
        layoutManager = null
        super.onDestroyView()
    }

    companion object {
        /** Portrait spans from SpanSizeCalculator are 2, 3 or 6 of 6; landscape ones 1 or 2. */
        const val SPAN_COUNT = 6
    }
}
