package app.settings.channels

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import gr.dorvovik.cosmotetv.android.R
import kotlinx.coroutines.CoroutineScope

/**
 * Focus handling for the favorite channels list: remembers the focused
 * position, or moves the focus back to the remembered one.
 */
class FavoriteFocusCoroutine(private val moveHandler: ChangeOrderMoveHandler, private val position: Int) :
    suspend (CoroutineScope, View, Boolean) -> Unit {
    /**
     * Gaining focus records this position. Losing it sends focus back to the last recorded row;
     * nothing happens if the view or that holder is missing.
     */
    override suspend fun invoke(scope: CoroutineScope, view: View, hasFocus: Boolean) {
        if (hasFocus) moveHandler.fragment.lastFocusedPosition = position
        else {
            moveHandler.fragment.view?.findViewById<RecyclerView>(R.id.recFavoriteChannels)
                ?.findViewHolderForAdapterPosition(moveHandler.fragment.lastFocusedPosition)
                ?.itemView?.requestFocus()
        }
    }
}
