/*
 * Reacts to watchlist-action results for an info fragment. It disables the watchlist button while
 * loading, merges a successful watchlist status into the current associations, and passes failures
 * to the fragment.
 */
package player.ui

import android.widget.ImageButton
import dt.ote.poc.data.entity.middleware.Resource
import dt.ote.poc.data.entity.middleware.associations.ActionsResponse
import dt.ote.poc.data.entity.middleware.associations.AssociationResponse
import gr.dorvovik.cosmotetv.android.R

class WatchlistStateObserver(private val fragment: InfoFragment) :
    androidx.lifecycle.Observer<Resource<ActionsResponse>?> {
    override fun onChanged(res: Resource<ActionsResponse>?) {
        when (res) {
            is Resource.Loading -> {
                fragment.requireView().findViewById<ImageButton>(R.id.btnWatchlist).isEnabled =
                    false
            }

            is Resource.Success -> {
                // Only a Success association state gives data, so any other state makes assoc null
                // and updateWatchlistButton then receives null.
                val assoc =
                    (fragment.requireViewModel().associationsState.value as? Resource.Success<*>)?.data as AssociationResponse?
                val actions =
                    assoc?.associations?.copy(watchlistStatus = res.data?.actions)
                fragment.updateWatchlistButton(actions)
            }

            is Resource.Failure -> {
                // The button state is not changed here on failure.
                fragment.handleError(res.throwable)
            }

            else -> {

            }
        }
    }
}
