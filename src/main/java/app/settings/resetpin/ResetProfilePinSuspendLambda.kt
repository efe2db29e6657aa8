/*
 * Handles a focus change for one profile row. On gain it stores the row's position in the
 * fragment's lastFocusedPosition. On loss it asks the row at the stored position in lstProfiles to
 * take focus again.
 */
package app.settings.resetpin

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dt.ote.poc.presentation.settings.resetpin.ResetProfilePinFragment
import gr.dorvovik.cosmotetv.android.R
import kotlinx.coroutines.CoroutineScope

// Remembers the focused profile position and gives focus back to it when it is lost
internal class ResetProfilePinSuspendLambda(
    private val fragment: ResetProfilePinFragment,
    private val position: Int
) : suspend (CoroutineScope, View, Boolean) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View, hasFocus: Boolean): Unit {

        if (hasFocus) {
            fragment.lastFocusedPosition = position

        } else {
            // If no view or view holder exists for lastFocusedPosition, for example while that row
            // is off screen, no focus is requested.
            val recyclerView = fragment.view?.findViewById<RecyclerView>(R.id.lstProfiles)
            recyclerView?.findViewHolderForAdapterPosition(fragment.lastFocusedPosition)?.itemView?.requestFocus()
        }
    }
}
