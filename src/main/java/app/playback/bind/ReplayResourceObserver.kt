/*
 * Connects the player content resource stream to ReplayTvFragment by showing the progress bar
 * while loading and hiding it on success or failure. On success it stores the first catchup item,
 * or null, in the fragment and records whether that item is current. It then submits the items to
 * the EPG adapter. A failure is passed to the fragment's handleError.
 */
package app.playback.bind

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer

import dt.ote.poc.data.entity.middleware.Resource
import dt.ote.poc.data.entity.middleware.common.PlayerContent



import gr.dorvovik.cosmotetv.android.R


class ReplayResourceObserver<T>(val fragment: ReplayTvFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val resource = t as Resource<*>
        if (resource is Resource.Loading) {
            fragment.requireView().findViewById<ProgressBar>(R.id.pbLoading).visibility = View.VISIBLE
        } else if (resource is Resource.Success) {
            fragment.requireView().findViewById<ProgressBar>(R.id.pbLoading).visibility = View.GONE
            val playerContent = resource.data as PlayerContent
            val catchup = playerContent.catchup
            val items = catchup?.items
            fragment.currentPlayable2 = if (items != null) items.firstOrNull() else null
            // Remember whether the selected catchup item was airing when the data arrived
            fragment.isCurrent = fragment.currentPlayable2?.isCurrent() ?: false
            // updateContent runs in the commit callback, only after the adapter has applied the
            // new list, not immediately.
            fragment.epgItemAdapter.submitList(items) { fragment.updateContent() }
        } else if (resource is Resource.Failure) {
            fragment.requireView().findViewById<ProgressBar>(R.id.pbLoading).visibility = View.GONE
            fragment.handleError(resource.throwable)
        }
    }
}
