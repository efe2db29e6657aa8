/*
 * Builds the scrolling detail screen for a video-on-demand title as a Groupie list in mainAdapter,
 * with a phone layout and a tablet layout. Java observers from app.vod get the fragment through
 * the companion bridges and call back into it. Playable, associations, series, download and player
 * data each feed one of these callbacks. The list is built in stages. populateSections adds the
 * header rows, bindAssociations inserts the associations row at detailsIndex, and onSeriesLoaded
 * adds the season picker and the downloads section; selectSeason then fills or appends the
 * episodes section. selectSeason, updateDownloads and updateAssociations share episodesAdapter,
 * downloadsSection, downloadList and detailsItem, so resetState must clear them together before
 * the list is rebuilt.
 */
package dt.ote.poc.presentation.view.voddetails

import com.xwray.groupie.GroupAdapter as ItemList
import com.xwray.groupie.Section as SectionAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import app.download.BookmarkUpdates
import app.base.BaseFragment2
import app.ui.util.isTablet
import dt.ote.poc.data.entity.downloads.DownloadTask
import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.entity.middleware.Resource
import dt.ote.poc.data.entity.middleware.associations.Associations
import dt.ote.poc.data.entity.middleware.associations.BookmarkStatus
import dt.ote.poc.data.entity.middleware.common.PlayerContent
import dt.ote.poc.data.entity.middleware.common.Season
import dt.ote.poc.data.entity.middleware.metadata.ItemType
import dt.ote.poc.data.entity.middleware.metadata.PlayType
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.presentation.view.DownloadProgressView
import app.ui.events.PlayDownloadEvent
import app.ui.events.PlayPlayableEvent
import views.setVisible
import at.grabner.circleprogress.CircleProgressView
import gr.dorvovik.cosmotetv.android.R
import app.view.holder.ItemViewHolder
import images.loadImage
import app.vod2.AssociationsItem
import app.vod2.CurrentPlayableItem
import app.vod2.DownloadSeasonItem
import app.vod2.EpisodeItem
import app.vod2.EpisodesItem
import app.vod.VodScreen as PlayActions
import app.vod2.PlayableItem
import app.vod2.SeasonsItem
import app.vod2.VodDetailsItem
import app.vod2.VodHeaderItem
import app.vod2.VodMetadataItem
import javax.inject.Inject
import logging.Logger2
import org.greenrobot.eventbus.EventBus
import app.playback.PlayerViewModel as PlayerContentViewModel
import app.playback.playableLiveData
import app.content.SessionManager
import app.vod.AssociationsCallback as AssociationsLoader
import app.vod.AssociationsObserver
import app.vod.BookmarkUpdateObserver
import vod.DownloadSeasonListener
import app.vod.ListObserver
import app.vod.PlayButtonScrollListener
import app.vod.PlayableObserver
import app.vod.ProductsObserver
import app.vod.RefreshClickListener
import app.vod.RelatedSectionsObserver
import app.vod.RentClickListener
import vod.SeasonSelectListener
import dt.ote.poc.presentation.view.voddetails.VodDetailsFragmentArgs
import app.vod.VodDetailsClickListener
import vod.VodDetailsHelper
import app.vod.ChannelActionsViewModel
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton

/**
 * Serves two modes chosen by the fromPlayer argument: a standalone details page, or a panel shown
 * beside the player that follows the player's current item through an activity-scoped view model.
 */
class VodDetailsFragment : BaseFragment2(), PlayActions, AssociationsLoader, app.vod2.EpisodeHost, voddetails.VodDetailsListener {

    /**
     * Each of these getters calls findViewById on every access. The nullable ones return null once
     * the view is gone, while vodDetailsRecycler uses requireView and throws in that case.
     */
    private val btnPlayPlayable: MaterialButton? get() = view?.findViewById(R.id.btnPlayPlayable)
    private val imgPoster: ImageView? get() = view?.findViewById(R.id.imgPoster)
    private val txtOffer: TextView? get() = view?.findViewById(R.id.txtOffer)
    private val txtBookmarkInfo: TextView? get() = view?.findViewById(R.id.txtBookmarkInfo)
    private val vodDetailsRecycler: RecyclerView get() = requireView().findViewById(R.id.vodDetailsRecycler)
    private val pbBookmarkCircle: CircleProgressView? get() = view?.findViewById(R.id.pbBookmarkCircle)

    companion object {
        // Base list position. Row 0 holds the header item, and detailsIndex and episodesIndex are
        // offsets from it.
        const val defaultIndex = 0

        // The forms the Java observers (app.vod) call.
        @JvmStatic
        fun getViewModel(fragment: VodDetailsFragment): ChannelActionsViewModel = fragment.viewModel

        @JvmStatic
        fun updatePlayableDetails(fragment: VodDetailsFragment, playable: Playable?) = fragment.updatePlayableDetails(playable)

        @JvmStatic
        fun onSeriesLoaded(fragment: VodDetailsFragment, series: Playable?) = fragment.onSeriesLoaded(series)

        /** Reloads the associations of [playable] (refreshAssociations). */
        @JvmStatic
        fun applyAssociations(fragment: VodDetailsFragment, playable: Playable) = fragment.refreshAssociations(playable)
    }

    @JvmField val mainAdapter = ItemList<ItemViewHolder>()
    private var series: Playable? = null
    @JvmField var playable: Playable? = null
    /** The rental dialog ProductsObserver opened; AssociationsObserver dismisses it after the next associations load. */
    @JvmField var sectionState: androidx.fragment.app.DialogFragment? = null
    @JvmField var fromPlayer = false
    private var seasonsSection: SeasonsItem? = null
    @JvmField var episodesAdapter: SectionAdapter? = null
    private var downloadsAdapter: SectionAdapter? = null
    private var downloadsSection: DownloadSeasonItem? = null
    @JvmField var bookmarkStatus: BookmarkStatus? = null
    /**
     * Position where the AssociationsItem is inserted. It is 1 on phones, placing it just after
     * the VodMetadataItem, and 2 on tablets, after both header items; onActivityCreated and
     * resetState set it by device.
     */
    private var detailsIndex = defaultIndex + 1
    @JvmField var episodesIndex = defaultIndex + 1
    private var detailsItem: AssociationsItem? = null
    /**
     * Most recent non-null task from downloadTaskLiveData. It is attached to a details item
     * created later and is read by onPlayClicked to choose offline playback.
     */
    private var download: DownloadTask? = null
    /**
     * Last list passed to updateDownloads, kept so selectSeason can reapply it to a freshly built
     * episode list.
     */
    private var downloadList: List<DownloadTask>? = null
    @Inject lateinit var factory: ViewModelProvider.Factory
    @Inject lateinit var userRepository: SessionManager
    @Inject lateinit var associationsStateController: BookmarkUpdates
    @Inject lateinit var downloadProgressHandler: DownloadProgressView.OnDownloadClickListener
    @Inject lateinit var vodDetailsHelper: VodDetailsHelper
    lateinit var viewModel: ChannelActionsViewModel
    private lateinit var playerContentViewModel: PlayerContentViewModel
    /**
     * Stored by loadAssociations before the products request is made.
     */
    private var listener: VodAction? = null
    override fun isNavHostChild(): Boolean =
        false

    override fun shouldHideLogo(): Boolean {
        return false
    }

    override fun isNotFirstTimeLogin(): Boolean {
        return true
    }

    override fun isDocumentaries(): Boolean {
        return context?.isTablet()?.not() ?: false
    }

    /**
     * Ignored in player mode. Otherwise it clears cachedAssociations first, then publishes the
     * playable's associations href to the view model.
     */
    fun refreshAssociations(playable: Playable) {
        if (!fromPlayer) {
            viewModel.cachedAssociations = null
            viewModel.associationsHref.value = playable.associations
        }
    }

    /**
     * Acts only on an item of type SERIES. Row 0 is updated only when it is a CurrentPlayableItem,
     * which is the case in player mode. The sections are added only when seasons is non-empty, and
     * the season picker only when singleSeasonSerie is explicitly false, so a null value hides it.
     */
    private fun onSeriesLoaded(series: Playable?) {
        if (series != null && series.type == ItemType.SERIES) {
            if (mainAdapter.get(0) is CurrentPlayableItem) {
                (mainAdapter.get(0) as CurrentPlayableItem).seasonsPlayable = series
                mainAdapter.notifyItemChanged(0)
            }
            val seasons = series.seasons
            if (!seasons.isNullOrEmpty()) {
                if (series.singleSeasonSerie == false) {
                    val seasonsGroup = SectionAdapter()
                    seasonsGroup.setHeader(VodHeaderItem(getString(R.string.vod_seasons), false, false, null, null, 30))
                    seasonsSection = SeasonsItem(seasons, 0, SeasonSelectListener(this))
                    seasonsGroup.add(seasonsSection!!)
                    mainAdapter.add(seasonsGroup)
                }
                // The downloads section is appended before selectSeason appends the episodes
                // section, so the downloads row appears above the episode list.
                downloadsAdapter = SectionAdapter()
                downloadsSection = DownloadSeasonItem(DownloadSeasonListener(this))
                mainAdapter.add(downloadsAdapter!!)
                this.series = series
                if (series.seriesId != null) {
                    viewModel.setSeriesId(series.seriesId)
                }
                // In player mode it opens the season that holds the episode now playing; otherwise
                // it opens the first season.
                val current = if (fromPlayer) playerContentViewModel.playableLiveData.value else null
                if (current != null) {
                    selectEpisode(current)
                } else {
                    selectSeason(0)
                }
            }
        }
    }

    /**
     * Expects row 0 to be a PlayableItem; a different row type makes the cast throw. Tablets also
     * refresh the poster area outside the list.
     */
    private fun updatePlayableDetails(playable: Playable?) {
        (mainAdapter.get(0) as PlayableItem).playable = playable
        mainAdapter.notifyItemChanged(0)
        if (context?.isTablet() == true) {
            bindPoster(playable)
        }
    }

    /**
     * On tablets the play button gets a listener chosen by rent status: rented maps to
     * RefreshClickListener, not rented to RentClickListener, and no rent status to
     * VodDetailsClickListener. The bookmark circle is hidden when there is no progress.
     */
    fun bindAssociations(associations: Associations?) {
        if (context?.isTablet() == true) {
            btnPlayPlayable?.setVisible(true)
            val rentStatus = associations?.rentStatus
            if (rentStatus != null) {
                if (rentStatus.rented) {
                    btnPlayPlayable?.setOnClickListener(
                        RefreshClickListener(
                            this
                        )
                    )
                } else {
                    btnPlayPlayable
                        ?.setOnClickListener(RentClickListener(this, rentStatus))
                }
            } else {
                btnPlayPlayable
                    ?.setOnClickListener(VodDetailsClickListener(this))
            }

            val progress = associations?.bookmarksStatus?.progress
            if (progress == null) {
                updateBookmarkProgress(null)
            } else {
                updateBookmarkProgress(progress.toString())
            }

        }
        // The bounds check keeps the get call from reading past the end. If an AssociationsItem
        // already sits at detailsIndex, only its data is refreshed.
        val find = detailsIndex < mainAdapter.itemCount && mainAdapter.get(detailsIndex) is AssociationsItem
        if (find) {
            updateAssociations(associations)
            return
        }

        // The row is created once per list build, because resetState nulls detailsItem.
        // hasDownloads is true only for a non-series item marked downloadable. On a phone in
        // detail mode, with rows Metadata at 0 and Details at 1, the new row is inserted at 1 and
        // pushes Details down to 2.
        if (detailsItem == null) {
            val hasTrailer = playable?.trailer != null
            val hasDownloads = playable?.type != ItemType.SERIES && playable?.downloadable == true
            val item =
                AssociationsItem(
                    playable,
                    hasTrailer,
                    hasDownloads,
                    playable?.associations,
                    context?.isTablet() == false,
                    this
                )
            item.associations = associations
            item.notifyChanged()
            item.downloadTask = download
            detailsItem = item
            mainAdapter.add(detailsIndex, item)
            vodDetailsRecycler.scrollToPosition(0)
        }
        updateAssociations(associations)
    }


    /**
     * Sets the season header, then adds the episodes. Tablets get one EpisodesItem holding the
     * whole list. Phones get one EpisodeItem per non-null episode. Each item receives the current
     * bookmark as a pair of episode guid and progress.
     */
    fun addEpisodes(
        season: Season?,
        episodes: List<Playable?>?
    ) {
        episodesAdapter?.setHeader(
            VodHeaderItem(
                getSeasonSubtitle(
                    series,
                    season
                ), false, false, null, null, 30
            )
        )
        if (context?.isTablet() == true) {
            val episodesItem = EpisodesItem(episodes, this)
            episodesItem.bookmarkProgress = Pair(bookmarkStatus?.episodeGuid, bookmarkStatus?.progress)
            episodesAdapter?.add(episodesItem)
        } else {
            episodes?.forEach {
                if (it != null) {
                    val episodeItem = EpisodeItem(it, this)
                    episodeItem.bookmarkProgress = Pair(bookmarkStatus?.episodeGuid, bookmarkStatus?.progress)
                    episodesAdapter?.add(
                        episodeItem
                    )
                }
            }
        }
    }

    /**
     * Returns at once when there is no series or season list. A position outside the list gives a
     * null season and null episodes, which leaves the section empty apart from its header. The
     * first call appends a new episodes section to mainAdapter; later calls reuse that section.
     */
    fun selectSeason(position: Int) {
        val seasons = series?.seasons ?: return
        val season = seasons.getOrNull(position)
        val episodes = season?.episodes
        if (episodesAdapter != null) {
            episodesAdapter?.clear()
            // drop the header of the previously shown season
            episodesAdapter?.let { section ->
                val header = section.header
                if (header != null) {
                    header.detach(section)
                    val previousHeaderCount = section.headerItemCount()
                    section.header = null
                    val headerCount = section.headerItemCount()
                    if (previousHeaderCount > 0) {
                        section.listener.onItemRangeRemoved(section, 0, previousHeaderCount)
                    }
                    if (headerCount > 0) {
                        section.listener.onItemRangeInserted(section, 0, headerCount)
                    }
                }
            }
            addEpisodes(season, episodes)
            episodesAdapter?.refresh()
        } else {
            episodesAdapter = SectionAdapter().apply {
                setHeader(
                    VodHeaderItem(
                        getSeasonSubtitle(series, season), false, false, null, null, 30
                    )
                )
            }
            addEpisodes(season, episodes)
            mainAdapter.add(episodesAdapter!!)
        }
        // Keeps the season picker's highlight in step with the shown season.
        seasonsSection?.selectedSeason = position
        seasonsSection?.seasonsAdapter?.selectPosition(position)

        downloadsAdapter?.clear()
        // The downloads row is shown only when at least one episode in the season is downloadable.
        // Its season number is still updated when the row is hidden.
        if (episodes?.any { it.downloadable == true } == true) {
            downloadsSection?.let {
                downloadsAdapter?.add(it)
            }
        }
        downloadsSection?.season = season?.seasonNumber
        downloadsSection?.notifyChanged()


        // Marks the episode now playing in every phone EpisodeItem. The safe cast skips the header
        // and the tablet EpisodesItem.
        if (fromPlayer) {
            val playable = playerContentViewModel.playableLiveData.value
            if (playable?.type == ItemType.EPISODE) {
                episodesAdapter?.size()?.let {
                    repeat(it) {
                        val episodeItem  = episodesAdapter?.get(it) as? EpisodeItem
                        episodeItem?.selectedPlayable = playable
                        episodeItem?.notifyChanged()
                    }

                }
            }
        }

        // Reapplies the last download list so the new episode rows show their download state.
        downloadList?.let { downloads ->
            updateDownloads(downloads)
        }

    }

    /**
     * Each group is detached before the items are cleared so it no longer sends change
     * notifications into mainAdapter. The indexes are reset by device so the next bindAssociations
     * inserts at the right row.
     */
    fun resetState() {
        episodesAdapter = null
        detailsItem = null
        viewModel.setGuid(null)
        viewModel.setSeriesId(null)
        mainAdapter.items.forEach {
            it.detach(mainAdapter)
        }
        mainAdapter.items.clear()
        mainAdapter.notifyDataSetChanged()
        detailsIndex = if (context?.isTablet() == true) defaultIndex + 2 else defaultIndex + 1
        episodesIndex = defaultIndex + 1
    }

    /**
     * Picks the season whose episodes contain the same guid. For example, an episode found only in
     * the third season gives index 2. A miss returns -1, and a null series gives null; both fall
     * back to season 0.
     */
    fun selectEpisode(episode: Playable) {
        series?.seasons?.indexOfFirst { season -> season.episodes?.any { it.guid == episode.guid } == true }.let {
            if (it != null && it >= 0) {
                selectSeason(it)
            }
            else {
                selectSeason(0)

            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model must exist before any observer or populateSections uses it.
        viewModel = ViewModelProvider(this, factory)[ChannelActionsViewModel::class.java]
        val args = VodDetailsFragmentArgs.fromBundle(requireArguments())
        fromPlayer = args.fromPlayer
        playable = args.playable
        viewModel.setGuid(playable?.guid)
        viewModel.playableLiveData.observe(viewLifecycleOwner, PlayableObserver(this))
        viewModel.associationsLiveData.observe(
            viewLifecycleOwner,
            AssociationsObserver(this)
        )
        // Bookmark updates from outside are observed only in standalone mode.
        if (!fromPlayer) {
            associationsStateController.bookmarkUpdates.observe(viewLifecycleOwner, BookmarkUpdateObserver(this))
        }
        viewModel.relatedSectionsLiveData.observe(
            viewLifecycleOwner,
            RelatedSectionsObserver(this)
        )
        viewModel.productsLiveData.observe(viewLifecycleOwner, ProductsObserver(this))
        if (!isUserLoggedIn()) {
            observeDownloads()
            viewModel.listLiveData.observe(
                viewLifecycleOwner,
                ListObserver(this)
            )
        }
        // Set before populateSections so an associations row bound during the first build goes to
        // position 2 on tablets.
        if (context?.isTablet() == true) {
            detailsIndex = defaultIndex + 2
        }

        (vodDetailsRecycler.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        vodDetailsRecycler.adapter = mainAdapter


        populateSections(playable)
        if (fromPlayer) {

            // Scoped to the activity, so it shares state with the player. It is created only in
            // player mode, and every later access to it is behind a fromPlayer check.
            playerContentViewModel = ViewModelProvider(requireActivity(), factory)[PlayerContentViewModel::class.java]
            // When the player switches item, the header row is refreshed; if the new item is an
            // episode, the list jumps to that episode's season.
            playerContentViewModel.playableLiveData.observe(viewLifecycleOwner, object: Observer<Playable?> {
                override fun onChanged(playable: Playable?) {
                    updatePlayableDetails(playable)
                    if (playable?.type == ItemType.EPISODE) {
                        selectEpisode(playable)
                    }
                }
            })
            playerContentViewModel.playTypeLiveData.observe(
                viewLifecycleOwner,
                object : Observer<PlayType?> {
                    override fun onChanged(playType: PlayType?) {
                        (mainAdapter.get(0) as CurrentPlayableItem).playType = playType
                        mainAdapter.notifyItemChanged(0)
                    }

                })

            playerContentViewModel.playerContentLiveData.observe(
                viewLifecycleOwner,
                object : Observer<Resource<*>?> {
                    override fun onChanged(resource: Resource<*>?) {
                        // Only a successful load is used; its seasonsInfo feeds onSeriesLoaded.
                        // Any other resource state is ignored.
                        if (resource is Resource.Success<*>) {
                            val content: PlayerContent =
                                resource.data as PlayerContent
                            val seasonsInfo = content.seasonsInfo
                            onSeriesLoaded(seasonsInfo)
                        }

                    }
                })

        }


        if (context?.isTablet() == true) {
            vodDetailsRecycler.addOnScrollListener(PlayButtonScrollListener(this))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_vod_details, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    private fun getSeasonSubtitle(
        series: Playable?,
        selectedOrFirstSeason: Season?
    ): String {
        // Returns an empty string when episodesCount is null or empty. On a tablet, a series that
        // is not single-season and has a season number gets the ribbon title filled with the
        // season number and count. Every other case gets the episodes label followed by the count,
        // such as the label then "8".
        return if (selectedOrFirstSeason?.episodesCount.isNullOrEmpty()) {
            ""
        } else if (series?.singleSeasonSerie != true) {
            if (context?.isTablet() == true && !selectedOrFirstSeason?.seasonNumber.isNullOrEmpty()) {
                getString(
                    R.string.vod_series_ribbon_title,
                    selectedOrFirstSeason?.seasonNumber,
                    selectedOrFirstSeason?.episodesCount
                )
            } else {
                "${getString(R.string.vod_episodes)} ${selectedOrFirstSeason?.episodesCount}"
            }
        } else {
            "${getString(R.string.vod_episodes)} ${selectedOrFirstSeason?.episodesCount}"
        }
    }

    fun observeDownloads() {
        // Null tasks are ignored, so the last real task is kept. The "downloadUpdate" payload lets
        // the details row rebind only its download state.
        viewModel.downloadTaskLiveData.observe(viewLifecycleOwner, object: Observer<DownloadTask?> {
            override fun onChanged(downloadTask: DownloadTask?) {
                if (downloadTask != null) {
                    detailsItem?.let {
                        it.downloadTask = downloadTask
                        it.listener?.onItemChanged(it, 0, "downloadUpdate")
                    }
                    download = downloadTask
                }
            }

        })
    }

    fun isUserLoggedIn(): Boolean {
        return userRepository.isLoggedIn()
    }

    override fun postEpisodeEvent(episode: Playable) {
        // Posts the episode with a null play type, so the episode itself plays rather than a
        // trailer.
        EventBus.getDefault().post(PlayPlayableEvent(episode, 0, null, 6))
    }


    override fun onPlayClicked(
        trailer: Boolean,
        container: HrefContainer?
    ) {
        // A downloaded item with a known task is posted as a download event. Otherwise the
        // playable is posted with its associations replaced by container when one is given, and
        // with PlayType.TRAILER when trailer is true.
        if (playable != null) {
            val task = download
            if (playable!!.isDownload == true && task != null) {
                EventBus.getDefault().post(PlayDownloadEvent(task, 0, 2))
            } else {
                val playable2 = if (container != null) playable?.copy(associations = container) else playable
                val playType = if (trailer) PlayType.TRAILER else null
                EventBus.getDefault().post(PlayPlayableEvent(playable2!!, 0, playType, 2))
            }
        }
    }

    /**
     * The products result arrives through productsLiveData, where ProductsObserver picks it up.
     */
    override fun loadAssociations(
        href: HrefContainer,
        listener: VodAction?
    ) {
        this.listener = listener
        viewModel.loadProducts(href)
    }

    /**
     * Rebuilds from scratch. It resets first only when items exist, then adds the header rows
     * before the null check, so a null playable still leaves a header. Player mode uses one
     * CurrentPlayableItem at row 0; standalone mode uses VodMetadataItem at 0 and VodDetailsItem
     * at 1.
     */
    fun populateSections(playable: Playable?) {
        if (mainAdapter.items.size != 0) {
            resetState()
        }
        if (fromPlayer) {
            mainAdapter.add(CurrentPlayableItem(playable))
        } else {
            if (context?.isTablet() == true) {
                bindPoster(playable)
            }
            mainAdapter.add(VodMetadataItem(playable, this, isUserLoggedIn()))
            mainAdapter.add(VodDetailsItem(playable))
        }
        if (playable == null) {
            return
        }
        viewModel.loadDetails(playable.details, false)
        // A downloaded item in standalone mode is bound with null associations right away. This
        // creates the details row so it can receive download task updates.
        if (playable.isDownload == true && !fromPlayer) {
            viewModel.setGuid(playable.guid)
            observeDownloads()
            bindAssociations(null)
        }
    }


    /**
     * Loads the largest wallpaper or thumbnail, falling back to the mask drawable. It shows the
     * offer label only for offers and hides the bookmark text. The progress circle follows the
     * playable's own status.
     */
    private fun bindPoster(
        playable: Playable?
    ) {
        imgPoster?.let {
            it.loadImage(
                playable?.getWallpapersOrThumbnails()?.largestImage,
                R.drawable.vodmask,
                playable?.getWallpaperPosterType(),
                2
            )
        }
        txtOffer?.visibility =
            if (playable?.isOffer == true) View.VISIBLE else View.GONE
        txtBookmarkInfo?.apply { setVisible(false) }
        playable?.status?.let { updateBookmarkProgress(it.progress) }
    }

    /**
     * A null value hides the circle. Any other value is parsed with toFloat, so a string that is
     * not a number throws NumberFormatException.
     */
    private fun updateBookmarkProgress(progress: String?) {
        if (progress == null) {
            pbBookmarkCircle?.setVisible(false)
        } else {
            pbBookmarkCircle?.setVisible(true)
            pbBookmarkCircle?.setValue(progress.toFloat())
        }
    }

    /**
     * The safe cast makes this a no-op for row 0 in player mode, where that row is not a
     * VodMetadataItem. Row 0 is still notified and the details row is still refreshed.
     */
    fun updateAssociations(
        associations: Associations?
    ) {

        (mainAdapter.get(0) as? VodMetadataItem)?.associations = associations
        mainAdapter.notifyItemChanged(0)

        detailsItem?.let {
            it.associations = associations
            it.notifyChanged()
        }



    }

    /**
     * Stores the list and updates the season download row.
     */
    fun updateDownloads(downloads: List<DownloadTask>) {
        downloadList = downloads
        downloadsSection?.downloadTasks = downloads
        downloadsSection?.notifyChanged()

        if (context?.isTablet() == false) {

                // On phones each EpisodeItem is matched to the first task with the same videoGuid.
                // Only rows whose task actually changed are notified, using the "downloadUpdate"
                // payload. A log line is written only when Logger2 reports at least one tree.
                episodesAdapter?.size()?.let {
                    repeat(it) {
                        val episodeItem = episodesAdapter?.get(it) as? EpisodeItem
                        if (episodeItem != null) {
                            val currentDownload = episodeItem.downloadTask
                            val newDownload =
                                downloads.firstOrNull { download -> download.videoGuid == episodeItem.playable.guid }
                            if (currentDownload != newDownload) {
                                episodeItem.downloadTask = newDownload
                                if (Logger2.treeCount() > 0) {
                                    Logger2.log(
                                        null as Throwable?,
                                        "Notify download change for $it $episodeItem"
                                    )
                                }

                                episodeItem.listener?.onItemChanged(episodeItem, 0, "downloadUpdate")
                            }
                        }
                    }
                }
            //update all episodes
        } else {
            // On tablets the single EpisodesItem is expected at position 1, after the season
            // header. Its inner adapter gets the new list and a payload change over all its rows.
            if (episodesAdapter?.size() ?: 0 >= 2) {
                val episodesItem = episodesAdapter?.get(1) as? EpisodesItem
                if (episodesItem != null) {
                    episodesItem.downloads = downloads
                    with(episodesItem.adapter) {
                        this.downloadTasks = downloads
                        notifyItemRangeChanged(0, itemCount, "downloadUpdate")
                    }
                }
            }
        }


    }
}
