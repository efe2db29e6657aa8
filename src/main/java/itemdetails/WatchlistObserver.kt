/*
 * Observes watchlist-action results for an item-details dialog and keeps the watchlist button in
 * step with them. While a result is loading, the button is disabled. On success, the returned
 * actions replace the watchlist status in a copy of the dialog's current associations, and the
 * button is refreshed and focused. On failure, the button is re-enabled and the error goes to the
 * parent fragment when that is a BaseFragment2.
 */
package itemdetails

import android.widget.ImageButton
import app.base.BaseFragment2
import androidx.lifecycle.Observer
import dt.ote.poc.data.entity.middleware.Resource
import dt.ote.poc.data.entity.middleware.associations.ActionsResponse
import dt.ote.poc.data.entity.middleware.associations.AssociationResponse
import gr.dorvovik.cosmotetv.android.R

class WatchlistObserver<T> (val fragment: BaseItemDetailsDialog) : Observer<T> {
    override fun onChanged(t: T) {
        // A null value ends the call; a non-null value that is not a Resource throws
        // ClassCastException.
        val resource = t as Resource<*>? ?: return
        if (resource is Resource.Loading) {
            // This observer re-enables the button on Failure.
            fragment.requireView().findViewById<ImageButton>(R.id.btnWatchlist).isEnabled = false
            return
        }
        if (resource is Resource.Success<*>) {
            // If the associations are not in a Success state, null is passed rather than an
            // updated copy.
            BaseItemDetailsDialog.updateWatchlistButton(fragment,
                ((fragment.viewModel.associationsLiveData.value as? Resource.Success<*>)?.data as AssociationResponse?)?.associations?.copy(
                    watchlistStatus = (resource.data as ActionsResponse).actions
                ))
                fragment.requireView().findViewById<ImageButton>(R.id.btnWatchlist).requestFocus()
            } else if (resource is Resource.Failure) {
            fragment.requireView().findViewById<ImageButton>(R.id.btnWatchlist).isEnabled = true
            (fragment.parentFragment as? BaseFragment2)?.handleError(resource.throwable)
            }

    }
}
