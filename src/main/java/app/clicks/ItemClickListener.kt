package app.clicks

import android.view.View
import player.channels.EpgAdapter
import player.channels.BasePlayerChannelsFragment

/** A click on a programme card of the player's EPG row focuses that programme (scrolling to it). */
class ItemClickListener(private val holder: EpgAdapter.EpgViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        val position = holder.bindingAdapterPosition
        if (position == androidx.recyclerview.widget.RecyclerView.NO_POSITION) return
        val adapter = holder.bindingAdapter as EpgAdapter
        (adapter.callback as BasePlayerChannelsFragment).showPlayable(holder.getPlayable(), true)
    }
}
