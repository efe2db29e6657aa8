/*
 * Shows the offline downloads screen, driven by the view model's profiles LiveData. The current
 * profile's user id is read from StartupState and pushed into the view model's trigger. Each
 * emission is turned into Groupie items: an optional storage-space row, then one section per
 * profile holding a row per series and season or a row per download. Taps come back through
 * DownloadItemListener, to delete after confirmation or to play.
 */
package dt.ote.poc.presentation.view.downloads

import dt.ote.poc.data.entity.middleware.profile.filteredMpxUserId
import com.xwray.groupie.GroupAdapter as SectionAdapter
import com.xwray.groupie.Group as SectionGroup
import com.xwray.groupie.GroupieViewHolder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseFragment2
import com.afollestad.materialdialogs.MaterialDialog
import app.content.StartupState
import app.downloads.MyDownloadsDownloadAction
import app.downloads.MyDownloadsViewModel
import dt.ote.poc.controllers.DownloadController
import dt.ote.poc.data.entity.downloads.ProfileWithDownload
import gr.dorvovik.cosmotetv.android.R
import app.downloads.items.DownloadItem
import app.downloads.items.DownloadItemListener
import app.downloads.items.ProfileHeaderItem
import app.downloads.items.ProfileSectionItem
import app.downloads.items.SeriesItem
import app.downloads.items.StorageSpaceItem
import javax.inject.Inject
import app.associations.StorageUtils

class MyDownloadsFragment : BaseFragment2(),
    DownloadItemListener {

    /**
     * Null when no single user profile is selected; this decides isPhonePersonalData and whether
     * profile headers appear.
     */
    private var mpxUserId: String? = null
    /**
     * Created in onActivityCreated, so it must not be read before that.
     */
    lateinit var myDownloadsViewModel: MyDownloadsViewModel

    @Inject
    lateinit var appController: DownloadController

    @Inject
    lateinit var memoryDataSource: StartupState

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    override fun shouldHideLogo(): Boolean = false

    override fun isHelpFragment(): Boolean = true

    override fun isNavHostChild(): Boolean = false

    override fun getTitle(): String {
        return getString(R.string.nav_my_downloads)
    }

    override fun isPhonePersonalData() = mpxUserId != null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_my_downloads, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        // Assigned before the base call runs, so isPhonePersonalData already reflects the current
        // profile.
        mpxUserId = memoryDataSource.loadSimpleProfile()?.filteredMpxUserId

        super.onActivityCreated(savedInstanceState)

        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        myDownloadsViewModel = ViewModelProvider(this, factory).get(MyDownloadsViewModel::class.java)

        val sectionAdapter = SectionAdapter<GroupieViewHolder>()
        (requireView().findViewById<RecyclerView>(R.id.lstDownloads).itemAnimator as SimpleItemAnimator)
            .supportsChangeAnimations = false

        // When the id is null, the trigger is set even if it already holds null; LiveData setValue
        // notifies observers anyway, so the list reloads.
        if (myDownloadsViewModel.trigger.value != mpxUserId || mpxUserId == null) myDownloadsViewModel.trigger.value = mpxUserId

        myDownloadsViewModel.profiles.observe(viewLifecycleOwner, Observer { downloads ->
            val hasDownloads = downloads != null && downloads.isNotEmpty()
            requireView().findViewById<Group>(R.id.grpNoDownloads).visibility =
                if (hasDownloads) View.GONE else View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.lstDownloads).visibility =
                if (hasDownloads) View.VISIBLE else View.GONE
            // Profile headers are only shown when no single user profile is selected
            val showProfiles = mpxUserId != null

            // Only the first storage directory is measured; with none, no storage row is added.
            val storage = StorageUtils.getStorageDirectories(requireContext()).firstOrNull()?.let { dir ->
                StorageSpaceItem(
                    StorageUtils.getTotalBytes(dir),
                    StorageUtils.getAvailableBytes(dir)
                )
            }

            val items = mutableListOf<SectionGroup>()
            if (storage != null) items.add(storage)

            // Keyed by profileId, so each profile gets exactly one section, ordered by its first
            // download in the list.
            val sections = mutableMapOf<String, ProfileSectionItem>()

            // One section per profile; episodes are grouped per series and season
            downloads.forEach { dl ->
                val profileId = dl.offlineUserProfile.profileId
                var section = sections[profileId]
                if (section == null) {
                    section = ProfileSectionItem(
                        if (!showProfiles) ProfileHeaderItem(dl.offlineUserProfile) else null
                    )
                    items.add(section)
                    sections[profileId] = section
                }

                // The header is null when a user profile is selected, so no count is kept.
                // Otherwise it counts every download, episodes included.
                section.header?.apply {
                    downloadCount++
                }
                val series = dl.series
                if (series != null) {
                    // Season is part of the key: series S with seasons 1 and 2 gives two series
                    // rows. Two episodes of S season 1 give one row with episodeCount 2.
                    val seasonedSeries = Pair(series.seriesId, dl.downloadTask.season)
                    // The series row is added to the section only when its key is first seen;
                    // later episodes only raise the count.
                    val s = section.seriesItems.getOrPut(seasonedSeries) {
                        val seriesItem = SeriesItem(series, dl.downloadTask.season, dl.offlineUserProfile.profileId, this@MyDownloadsFragment)
                        section.addItem(seriesItem)
                        seriesItem
                    }
                    s.episodeCount++
                } else section.addItem(DownloadItem(dl, this@MyDownloadsFragment))
            }
            // The adapter diffs the new list against the previous one, so it is rebuilt in full on
            // every emission.
            sectionAdapter.update(items)
        })
        // This same adapter instance is the one the observer updates on each emission.
        requireView().findViewById<RecyclerView>(R.id.lstDownloads).adapter = sectionAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDeleteClick(download: ProfileWithDownload) {
        MaterialDialog(requireContext()).show {
            title(R.string.mydl_delete_asset)
            // Only the positive button runs MyDownloadsDownloadAction on this download; the
            // negative button just dismisses the dialog.
            positiveButton(R.string.gen_yes, click = MyDownloadsDownloadAction(this@MyDownloadsFragment, download) as (MaterialDialog) -> Unit)
            negativeButton(R.string.gen_no)
        }
    }

    override fun onItemClick(download: ProfileWithDownload) {
        // Playback starts from the playable built from the stored download task.
        openPlayable(download.downloadTask.toPlayable())
    }

}
