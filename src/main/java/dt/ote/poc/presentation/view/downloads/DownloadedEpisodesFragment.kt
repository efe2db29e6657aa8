/*
 * Lists the downloaded episodes of one series for one profile, with both taken from navigation
 * arguments, and lets the user play or delete each episode. In onActivityCreated it fills the
 * title and optional season subtitle, builds a RequestedSeries key and pushes it into the view
 * model's trigger only when it differs. It then observes profiles: it leaves the screen when the
 * list is null or empty and otherwise rebuilds Groupie items that report clicks back here.
 * Deleting asks for confirmation first.
 */
package dt.ote.poc.presentation.view.downloads

import com.xwray.groupie.GroupAdapter as ItemsAdapter
import com.xwray.groupie.GroupieViewHolder
import app.downloads.DownloadedEpisodeAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseFragment2
import com.afollestad.materialdialogs.MaterialDialog
import app.downloads.items.DownloadItem
import app.downloads.items.DownloadItemListener
import dt.ote.poc.controllers.DownloadController
import dt.ote.poc.data.entity.downloads.ProfileWithDownload
import dt.ote.poc.presentation.utils.NonClickableToolbar
import app.downloads.DownloadedEpisodesFragmentArgs
import app.downloads.DownloadedEpisodesViewModel
import gr.dorvovik.cosmotetv.android.R
import javax.inject.Inject
import logging.Logger2
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Each DownloadItem receives this fragment as its DownloadItemListener, so item clicks and delete
 * clicks arrive in the two overrides below.
 */
class DownloadedEpisodesFragment : BaseFragment2(),
    DownloadItemListener {

    private val txtTitle: TextView get() = requireView().findViewById(R.id.txtTitle)
    private val txtSubtitle: TextView get() = requireView().findViewById(R.id.txtSubtitle)
    private val lstDownloads: RecyclerView get() = requireView().findViewById(R.id.lstDownloads)

    companion object {
        public const val DEFAULT_SEASON = 0
    }

    override fun isHelpFragment(): Boolean = false
    override fun shouldHideLogo(): Boolean = false
    override fun isNavHostChild(): Boolean = false
    override fun isPhonePersonalData(): Boolean = false

    @Inject
    lateinit var controller: DownloadController

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var downloadedEpisodesViewModel: DownloadedEpisodesViewModel

    override fun onItemClick(download : ProfileWithDownload) {
        // Converts the stored download task to a playable and hands it to the base class's
        // openPlayable.
        openPlayable(download.downloadTask.toPlayable())
    }

    override fun onDeleteClick(download : ProfileWithDownload) {
        MaterialDialog(requireContext()).apply {
            message(R.string.mydl_delete_episode)
            // Only "yes" runs DownloadedEpisodeAction with this fragment and the chosen download;
            // "no" just closes the dialog.
            positiveButton(R.string.gen_yes, click = DownloadedEpisodeAction(this@DownloadedEpisodesFragment, download) as (MaterialDialog) -> Unit)
            negativeButton(R.string.gen_no)
            show()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, unlike the parent-scoped view model in the channels screen.
        downloadedEpisodesViewModel = ViewModelProvider(this, factory)
            .get(DownloadedEpisodesViewModel::class.java)

        // seriesViewModel is the navigation-arguments object, not a ViewModel.
        txtTitle.text = seriesViewModel.offlineSeries.title

        // A season number of -1 means no specific season was requested
        if(!seriesViewModel.offlineSeries.singleSeasonSeries && seriesViewModel.seasonNum != -1) {
            // For example, seasonNum 2 on a series that is not single-season shows the mydl_season
            // string formatted with 2.
            txtSubtitle.text = getString(R.string.mydl_season, seriesViewModel.seasonNum)
            txtSubtitle.visibility = View.VISIBLE
        }

        val adapter = ItemsAdapter<GroupieViewHolder>()
        (lstDownloads.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        downloadedEpisodesViewModel.apply {
            // A seasonNum of -1 becomes null, so (p1, s1, -1) yields RequestedSeries(p1, s1,
            // null).
            val requestedSeries = RequestedSeries(
                seriesViewModel.seriesProfileId,
                seriesViewModel.offlineSeries.seriesId,
                if (seriesViewModel.seasonNum != -1) seriesViewModel.seasonNum else null
            )
            // Comparing by value means that when the view model outlives the view, as on a
            // configuration change, the same key is not reassigned.
            if (trigger.value != requestedSeries) {
                trigger.value = requestedSeries
            }

            profiles.observe(viewLifecycleOwner) {
                // Skips building the list's string form when no logging tree is planted.
                if (Logger2.treeCount() > 0) {
                    Logger2.debug(null as Throwable?, it.toString())
                }

                // Covers the case where the last episode has been deleted or none exist: the
                // screen pops itself.
                if(it.isNullOrEmpty()) findNavController().navigateUp()
                else {
                    adapter.update(it.map { download ->
                        DownloadItem(download, this@DownloadedEpisodesFragment)
                    })
                }
            }
        }

        lstDownloads.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_my_downloads, container, false)

        // The title's start margin copies the toolbar's inset, or 0 if the activity or toolbar is
        // missing, and the end margin mirrors it.
        rootView.findViewById<TextView>(R.id.txtTitle).layoutParams =
            (rootView.findViewById<TextView>(R.id.txtTitle).layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart =
                    activity?.findViewById<NonClickableToolbar>(R.id.toolbar)?.contentInsetStartWithNavigation ?: 0
                marginEnd = marginStart
            }

        rootView.findViewById<TextView>(R.id.txtTitle).visibility = View.VISIBLE
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Value key for the trigger; equals and hashCode are written out so that two keys with equal
     * fields compare equal.
     */
    class RequestedSeries(
        val profileId: String,
        val seriesId: String,
        val seasonNum: Int?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return (other is RequestedSeries)
                    && (profileId == other.profileId
                    && seriesId == other.seriesId
                    && seasonNum == other.seasonNum)
        }

        /**
         * Combines the fields with a multiplier of 31, and a null season contributes 0.
         */
        override fun hashCode(): Int = ((profileId.hashCode() * 31 +
                seriesId.hashCode()) * 31 + (seasonNum?.hashCode() ?: 0))

        override fun toString(): String {
            return "RequestedSeries(profileId=$profileId, " +
                    "seriesId=$seriesId, " +
                    "seasonNum=$seasonNum)"
        }
    }

    /**
     * The navArgs delegate reads the fragment's arguments lazily on first access.
     */
    private val seriesViewModel by navArgs<DownloadedEpisodesFragmentArgs>()
}
