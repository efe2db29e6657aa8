/*
 * Builds the navigation action that opens the VOD details screen again for another item. The
 * action id is movie_action_new, and the arguments are the item and the from-player flag.
 */
package dt.ote.poc.presentation.view.voddetails

import android.os.Bundle
import androidx.navigation.NavDirections
import dt.ote.poc.data.entity.middleware.metadata.Playable
import gr.dorvovik.cosmotetv.android.R

/** Directions out of the VOD details screen (nav_main). */
class VodDetailsFragmentDirections private constructor() {

    /** Opens the details of [contentItem] anew (movie_action_new). */
    data class MovieActionNew(val contentItem: Playable, val isFromPlayer: Boolean = false) : NavDirections {
        override fun getActionId(): Int = R.id.movie_action_new

        /**
         * Uses the keys that VodDetailsFragmentArgs.fromBundle expects, so the opened screen reads
         * back the same item and flag.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            putParcelable("contentItem", contentItem)
            putBoolean("isFromPlayer", isFromPlayer)
        }
    }

    companion object {
        fun movieActionNew(contentItem: Playable, isFromPlayer: Boolean = false): NavDirections =
            MovieActionNew(contentItem, isFromPlayer)
    }
}
