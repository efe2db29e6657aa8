package vod

import android.view.View
import app.downloads.DownloadMenuListener
import dt.ote.poc.data.entity.downloads.DownloadTask
import dt.ote.poc.presentation.view.voddetails.VodDetailsFragment

/**
 * Click on the downloads row of one season on the VOD details screen: opens the given downloads
 * menu over all the season's download tasks (a season without tasks opens nothing).
 */
class DownloadSeasonListener(private val fragment: VodDetailsFragment) : (String?, Int, View, List<DownloadTask>?) -> Unit {
    override fun invoke(season: String?, menuRes: Int, view: View, tasks: List<DownloadTask>?) {
        val seasonTasks = tasks ?: return
        (fragment.downloadProgressHandler as DownloadMenuListener).showMenu(menuRes, view, seasonTasks, false)
    }
}
