package app.clicks

import android.view.View
import dt.ote.poc.data.entity.middleware.metadata.PlayType
import player.channels.EpgAdapter
import player.channels.BasePlayerChannelsFragment

/** The watch-live button of the current programme's card: plays the programme's channel live. */
class EpgLiveClickListener(private val holder: EpgAdapter.EpgViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        if (holder.bindingAdapterPosition == androidx.recyclerview.widget.RecyclerView.NO_POSITION) return
        val adapter = holder.bindingAdapter as EpgAdapter
        (adapter.callback as BasePlayerChannelsFragment).playItem(holder.getPlayable(), PlayType.LIVE)
    }
}
