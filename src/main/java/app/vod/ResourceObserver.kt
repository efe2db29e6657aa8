/*
 * Handles the association result that follows a rent. On success with origin "originFragment", it
 * writes the returned play URI into the parent VodDetailsFragment's playable and then carries on
 * the click that was pending. On success with any other origin, it opens VOD details from the
 * activity with that URI. On failure, it shows an error dialog through the activity and turns off
 * the dialog's loading state.
 */
package app.vod

import dt.ote.poc.presentation.view.voddetails.RentDialog
import androidx.lifecycle.Observer
import app.base.ErrorDialogHost
import dt.ote.poc.data.entity.events.DownloadPlayablesEvent
import dt.ote.poc.data.entity.middleware.Resource
import dt.ote.poc.data.entity.middleware.associations.AssociationResponse
import dt.ote.poc.presentation.view.voddetails.ClickListener
import dt.ote.poc.presentation.view.voddetails.VodDetailsFragment
import org.greenrobot.eventbus.EventBus
import playback.openVodDetails

class ResourceObserver<T> constructor(private val rentDialog: RentDialog, private val origin: String) : Observer<Resource<AssociationResponse>> {
    override fun onChanged(t: Resource<AssociationResponse>) {
        // Results that arrive after the dialog has left the UI are dropped, so no fragment or
        // activity is touched.
        if (rentDialog.isDetachedFromUi) {
            return
        }
        if (t is Resource.Success) {
            if (origin == "originFragment") {
                val lifecycleOwner = rentDialog.parentFragment
                if (lifecycleOwner is VodHost) {
                    val rentStatus = (t as Resource.Success<AssociationResponse>).data.associations?.rentStatus
                    val playUri = rentStatus?.play
                    val vodDetailsFragment = lifecycleOwner as VodDetailsFragment
                    if (playUri != null) {
                        // Only the play field changes, in a copy of the existing playable; a null
                        // playable stays null, and a null URI leaves it as it was.
                        vodDetailsFragment.playable = if (vodDetailsFragment.playable == null) null else vodDetailsFragment.playable!!.copy(play = playUri)
                    }
                    val clickListener: ClickListener? = vodDetailsFragment.clickListener
                    if (clickListener != null) {
                        val isTrailerPlayback = false
                        // Only TRAILER and DOWNLOAD lead anywhere. TRAILER opens details as a
                        // normal (non-trailer) playback with the new URI, and DOWNLOAD posts the
                        // updated playable as a one-item list.
                        when (clickListener) {
                            ClickListener.TRAILER -> openVodDetails(vodDetailsFragment, isTrailerPlayback, playUri)
                            ClickListener.DOWNLOAD -> vodDetailsFragment.playable?.let {
                                EventBus.getDefault().post(DownloadPlayablesEvent(listOf(it)))
                            }
                            else -> {}
                        }
                    }
                }
            } else {
                val activity = rentDialog.activity
                if (activity is VodHost) {
                    val associationResponse = (t as Resource.Success<AssociationResponse>).data
                    val associations = associationResponse.associations
                    val rentStatus = associations?.rentStatus
                    val playUri = rentStatus?.play
                    val isTrailerPlayback = false
                    openVodDetails(activity, isTrailerPlayback, playUri)
                }
            }
        } else if (t is Resource.Failure) {
            val activity = rentDialog.activity
            if (activity is ErrorDialogHost) {
                (activity as ErrorDialogHost).showErrorDialog((t as Resource.Failure<*>).throwable)
            }
            // Loading is cleared here only on failure, whether or not an error dialog could be
            // shown.
            rentDialog.updateLoading(false, false)
        }
    }
}
