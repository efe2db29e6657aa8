/*
 * Starts downloading the event's playables in a coroutine bound to the activity's lifecycle,
 * cancelled once it is destroyed. It can be called directly or invoked as a function.
 */
package dt.ote.poc.presentation.view.landing

import app.landing.actions.downloadPlayables
import androidx.lifecycle.lifecycleScope
import dt.ote.poc.data.entity.events.DownloadPlayablesEvent
import kotlinx.coroutines.launch

class StartDownloadsAction(val activity: MainActivity, val event: DownloadPlayablesEvent) : () -> Unit {
    fun startDownloads() {
        activity.lifecycleScope.launch { downloadPlayables(activity, this@StartDownloadsAction) }
    }

    override fun invoke() {
        startDownloads()
    }

}
