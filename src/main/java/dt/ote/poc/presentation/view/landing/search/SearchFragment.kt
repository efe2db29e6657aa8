/*
 * Runs a search screen in which text typed into et_search, together with the selected search-type
 * and content filters, becomes a SearchObject that is pushed into SearchViewModel.searchObject.
 * Results come back through searchResults, which SearchResultsObserver watches, and
 * setupGridLayout shows them in a grid. The Java filter, sort and blur listeners get back into the
 * fragment through the companion's static functions and the public filter fields. All setup runs
 * in onActivityCreated, once the layout exists, because every view accessor looks its view up on
 * demand.
 */
package dt.ote.poc.presentation.view.landing.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.associations.ViewFader
import app.base.BaseFragment2
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.data.general.FilterItem
import gr.dorvovik.cosmotetv.android.R
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import search.SearchObject
import search.SearchViewModel
import app.search.ui.FilterAdapter
import app.search.ui.FilterSelectListener
import app.search.ui.PlayableAdapter
import app.search.ui.SearchClickListener
import app.search.ui.SearchResultsObserver
import app.search.ui.SortSelectListener
import app.ui.util.hideKeyboard
import app.ui.util.isLandscape
import app.ui.util.isTablet
import views.ViewUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
class SearchFragment : BaseFragment2() {

    /**
     * Each accessor calls requireView().findViewById on every read and caches nothing, so it
     * throws IllegalStateException before onCreateView returns or after the view is destroyed.
     */
    private val et_search: EditText get() = requireView().findViewById(R.id.et_search)
    private val viewBlur: View get() = requireView().findViewById(R.id.viewBlur)
    private val txtFilter: MaterialButton get() = requireView().findViewById(R.id.txtFilter)
    private val rv_search: RecyclerView get() = requireView().findViewById(R.id.rv_search)
    private val recSearchFilters: RecyclerView get() = requireView().findViewById(R.id.recSearchFilters)
    private val recContentFilters: RecyclerView get() = requireView().findViewById(R.id.recContentFilters)
    private val imgFakeBack: ImageView get() = requireView().findViewById(R.id.imgFakeBack)
    private val btnClear: ImageView get() = requireView().findViewById(R.id.btnClear)
    private val txtFakeTitle: TextView get() = requireView().findViewById(R.id.txtFakeTitle)
    private val imgSearch: ImageView get() = requireView().findViewById(R.id.imgSearch)
    private val viewHideKeyboard: View get() = requireView().findViewById(R.id.viewHideKeyboard)

    companion object {
        private const val DEFAULT_INDEX = 0

        /** The form the Java filter/sort listeners call: runs a search for the query. */
        @JvmStatic
        fun search(fragment: SearchFragment, query: String) = fragment.performSearch(query)

        /** The form the Java blur click listener calls: shows or hides the filter panel. */
        @JvmStatic
        fun updateSearchState(fragment: SearchFragment, visible: Boolean) = fragment.setFilterVisible(visible)
    }

    /**
     * onActivityCreated reads this to build the ViewModel, so it must be injected first or the
     * lateinit access throws.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var viewModel: SearchViewModel

    override fun getTitle(): String = getString(R.string.nav_search)

    private lateinit var searchFiltersAdapter: FilterAdapter
    private lateinit var searchContentAdapter: FilterAdapter
    /**
     * Only setFilterVisible writes this, so it always matches the last visibility given to the
     * filter panel; the txtFilter click reads it to toggle.
     */
    private var filterOpen = false
    /**
     * These are public fields so the Java listeners can set them; performSearch passes whatever
     * they hold, null included, into each SearchObject.
     */
    @JvmField var searchFilter: FilterItem? = null
    @JvmField var contentFilter: FilterItem? = null

    /**
     * Lazy because getString needs an attached context; ids 0 to 4 here and 5 to 10 below keep ids
     * unique across both lists, and the "all" entries carry no third argument.
     */
    private val searchFilterItems by lazy {
        listOf(
            FilterItem(getString(R.string.search_all_results), 0),
            FilterItem(getString(R.string.search_title), 1, "Title"),
            FilterItem(getString(R.string.search_actor), 2, "Actor"),
            FilterItem(getString(R.string.search_director), 3, "Director"),
            FilterItem(getString(R.string.search_genre), 4, "Genre")
        )
    }

    private val contentFilterItems by lazy {
        listOf(
            FilterItem(getString(R.string.search_all_content), 5),
            FilterItem(getString(R.string.search_movies), 6, "movies"),
            FilterItem(getString(R.string.search_series), 7, "series"),
            FilterItem(getString(R.string.search_documentaries), 8, "documentaries"),
            FilterItem(getString(R.string.search_kids), 9, "kids"),
            FilterItem(getString(R.string.search_sports), 10, "sports")
        )
    }

    /**
     * Built when the fragment is constructed and reused on every setupGridLayout call; a tapped
     * item is handed to openPlayable.
     */
    private var resultsAdapter: PlayableAdapter = PlayableAdapter(true) {
        openPlayable(it)
    }

    /**
     * Reattaches the shared adapter, submits the list with no commit callback and builds a fresh
     * GridLayoutManager each time; for example, span 3 with columnLayouts [3,1,1,1] puts item 0 on
     * a full row and items 1 to 3 together on the next row.
     */
    fun setupGridLayout(items: List<Playable>, columnLayouts: IntArray, span: Int) {
        rv_search.adapter = resultsAdapter
        resultsAdapter.differ.submitList(items, null)
        val layoutManager = GridLayoutManager(activity, span, GridLayoutManager.VERTICAL, false)
            .apply { spanSizeLookup = ColumnSpanSizeLookup(columnLayouts) }
        rv_search.layoutManager = layoutManager
    }

    /**
     * Each adapter position takes its span count from the same index of spanSizes, so the array is
     * expected to hold one entry per item.
     */
    internal class ColumnSpanSizeLookup(private val spanSizes: IntArray) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return if (position in 0..spanSizes.lastIndex) {
                spanSizes[position]
            } else {
                0
            }
        }
    }

    /**
     * Does nothing when the fragment has no context, and any exception from hiding the keyboard is
     * printed rather than thrown.
     */
    fun hideKeyboard() {
        try {
            context?.let { context ->
                context.hideKeyboard(et_search)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this, factory).get(SearchViewModel::class.java)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, when the
        // view accessors would throw.
        viewModel.searchResults.observe(viewLifecycleOwner, SearchResultsObserver(this))

        // Search-type choices go to FilterSelectListener and content choices below go to
        // SortSelectListener; both are cast to the adapter's function type.
        searchFiltersAdapter = FilterAdapter(FilterSelectListener(this) as (FilterItem) -> Unit)
        recSearchFilters.adapter = searchFiltersAdapter
        searchFiltersAdapter.submitList(searchFilterItems)

        searchContentAdapter = FilterAdapter(SortSelectListener(this) as (FilterItem) -> Unit)
        recContentFilters.adapter = searchContentAdapter
        searchContentAdapter.submitList(contentFilterItems)

        activity?.let {
            // In landscape the action bar title is turned off.
            if (it.isLandscape()) {
                (it as? AppCompatActivity)?.supportActionBar?.setDisplayShowTitleEnabled(false)
            }
        }

        viewHideKeyboard.setOnClickListener {
            hideKeyboard()
        }

        btnClear.setOnClickListener {
            et_search.setText("")
            hideKeyboard()
        }
        // et_search has a non-null type, so this block runs whenever a context exists, asking for
        // the soft keyboard with SHOW_IMPLICIT.
        context?.let { context ->
            et_search?.let { editText ->
                val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            }
        }
        et_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // A search starts only at three or more characters that aren't all blank: "ab" and
            // three spaces do nothing, while "abc" searches. Because performSearch then hides
            // btnClear, the clear button stays visible only while the query is too short to
            // search.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = s?.length
                btnClear.visibility = if ((length ?: 0) > 0) View.VISIBLE else View.GONE
                // On phones the end padding switches between two dimensions; a null s counts as
                // having text here, since length is then null rather than 0.
                context?.let { context ->
                    if (!context.isTablet) {
                        // adjust end padding on et_search depending on whether we
                        // have query text or not
                        if (length == 0) {
                            et_search?.apply {
                                val screenPadding = this@SearchFragment.resources.getDimensionPixelSize(R.dimen.search_edit_text_padding_end_without_text)
                                setPadding(paddingLeft, paddingTop, screenPadding, paddingBottom)
                            }
                        } else {
                            et_search?.apply {
                                val screenPadding = this@SearchFragment.resources.getDimensionPixelSize(R.dimen.search_edit_text_padding_end_with_text)
                                setPadding(paddingLeft, paddingTop, screenPadding, paddingBottom)
                            }
                        }
                    }
                }
                if ((length ?: 0) >= 3 && !s.isNullOrBlank()) {
                    performSearch(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // The search action hides imgSearch and the keyboard, and it searches only for non-blank
        // text. It returns true to consume the action, while any other action returns false and
        // keeps its default handling.
        et_search.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                imgSearch.visibility = View.GONE
                activity?.let { activity ->
                    activity.hideKeyboard(v)
                }
                val query = et_search.text.toString()
                if (query.isNotBlank()) {
                    performSearch(query)
                }
                return@setOnEditorActionListener true
            }
            else {
                return@setOnEditorActionListener false
            }
        }

        txtFilter.setOnClickListener {
            if (filterOpen) {
                setFilterVisible(false)
            } else {
                setFilterVisible(true)
            }
        }
    }

    override fun isHelpFragment(): Boolean = true

    private fun setFilterVisible(visible: Boolean) {

        // The blur, both filter lists and the app bar are shown or hidden together, while the fake
        // back arrow and fake title take the opposite visibility.
        ViewFader.fadeView(ViewFader.instance, viewBlur, visible, 0f, 0L, 0f, 28)
        ViewFader.fadeView(ViewFader.instance, recSearchFilters, visible, 0f, 0L, 0f, 28)
        ViewFader.fadeView(ViewFader.instance, recContentFilters, visible, 0f, 0L, 0f, 28)

        activity?.findViewById<View>(R.id.app_bar_include)?.let { appBarLayout ->
            ViewUtils.setVisible(appBarLayout, visible)
        }

        filterOpen = visible

        imgFakeBack?.let {
            ViewUtils.setVisible(it, !visible)
        }
        txtFakeTitle?.let {
            ViewUtils.setVisible(it, !visible)
        }

        if (visible) {
            // activity!! throws if the fragment has been detached while the panel opens.
            imgFakeBack.setImageDrawable(
                ContextCompat.getDrawable(activity!!, R.drawable.ic_arrow_back_black_24dp)
            )
            // While the panel is open, a tap on the blur closes it through SearchClickListener; on
            // close the listener is removed so the blur stops catching taps.
            viewBlur.setOnClickListener(SearchClickListener(this))

            // Only in landscape does the filter button's arrow flip, up when open and down when
            // closed.
            if (activity?.isLandscape() == true) {
                txtFilter.icon =
                    AppCompatResources.getDrawable(activity!!, R.drawable.ic_keyboard_arrow_up_black_24dp)
            }
        } else {
            imgFakeBack.setImageDrawable(null)
            viewBlur.setOnClickListener(null)

            if (activity?.isLandscape() == true) {
                txtFilter.icon =
                    AppCompatResources.getDrawable(activity!!, R.drawable.ic_keyboard_arrow_down_black_24dp)
            }
        }
    }

    /**
     * The SearchObject carries the query, both current filters and false as its last argument.
     */
    private fun performSearch(query: String) {
        val searchObject =
            SearchObject(
                query,
                searchFilter,
                contentFilter,
                false
            )
        // only publish the query when it differs from the current one
        if (viewModel.searchObject.value != searchObject) {
            viewModel.searchObject.value = searchObject
        }
        // hide clear search button
        btnClear?.let { btnClear ->
            ViewUtils.setVisible(btnClear, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search_results, container, false)
    }

    override fun onDestroyView() {
        // Clearing the adapters runs before super.onDestroyView while requireView still succeeds,
        // so the RecyclerViews drop their adapters with the view.
        recSearchFilters.adapter = null
        recContentFilters.adapter = null
        rv_search.adapter = null
        super.onDestroyView()
    }

    override fun onStop() {
        // The keyboard is hidden whenever the fragment stops, so it does not stay open over the
        // next screen.
        hideKeyboard()
        super.onStop()
    }

    /**
     * These three overrides give BaseFragment2 constant answers for this screen.
     */
    override fun shouldHideLogo(): Boolean {
        return false
    }

    override fun usesCustomToolbar(): Boolean {
        return true
    }

    override fun showsHomeAsUp(): Boolean {
        return false
    }

}
