/*
 * Gives a focused channel card a 2dp outline and removes it when focus leaves. In both cases it
 * reports the holder's current binding position to the adapter, which RecyclerView gives as
 * NO_POSITION for an unbound holder.
 */
package app.settings.channels

import android.view.View
import com.google.android.material.card.MaterialCardView
import app.util.AppUtils.dpToPx

class CardFocusListener(private val holder: ChannelSelectAdapter.ChannelHolder) :
    View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val cardView = v as MaterialCardView
        if (hasFocus) {
            cardView.setStrokeWidth(dpToPx(2))
        } else cardView.setStrokeWidth(0)
        holder.adapter.onCategoryFocused(holder.bindingAdapterPosition)
    }
}
