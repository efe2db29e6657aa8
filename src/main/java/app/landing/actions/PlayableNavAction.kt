/*
 * Navigation directions to the movie details destination, carrying the playable under the
 * contentItem key; the playable must be Parcelable or the cast fails.
 */
package app.landing.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import dt.ote.poc.data.entity.middleware.metadata.Playable
import gr.dorvovik.cosmotetv.android.R

class PlayableNavAction(val playable: Playable) : NavDirections {

    override fun getArguments(): Bundle =
        Bundle().apply { putParcelable("contentItem", playable as Parcelable) }

    override fun getActionId(): Int = R.id.movie_details_new_dest
}
