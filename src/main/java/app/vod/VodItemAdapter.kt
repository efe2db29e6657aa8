/*
 * Shows Playable items as large VOD cards in a RecyclerView and passes taps to onItemClick. A
 * holder gets its click handler once, when it is created, and finds its item at tap time. Binding
 * fills the poster, offer text and badges for every item. Only PROGRAM items also get a channel
 * logo, title and a year/genre line.
 */
package app.vod

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.settings.language.LanguageDiffCallback
import dt.ote.poc.data.entity.middleware.metadata.ItemType
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.presentation.view.MultipleStringsTextView
import gr.dorvovik.cosmotetv.android.R
import images.loadImage
import app.ui.image.loadLogo

class VodItemAdapter(
    var onItemClick: (Playable) -> Unit
) : ListAdapter<Playable, VodItemViewHolder>(LanguageDiffCallback(2) as DiffUtil.ItemCallback<Playable>) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VodItemViewHolder {
        val holder = VodItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_vod_large, parent, false)
        )
        // The position is read when the tap happens, so it stays right after items move. A holder
        // with no position, for example one being removed, ignores the tap.
        holder.itemView.setOnClickListener {
            holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                ?.let { getItem(it) }?.let(onItemClick)
        }
        return holder
    }

    override fun onBindViewHolder(holder: VodItemViewHolder, position: Int) {
        val item = getItem(position) ?: return
        // Holders are reused, so each bind sets channelGroup visibility in both branches and
        // clears txtYearGenre before adding to it; otherwise values from an earlier item would
        // show.
        holder.itemView.apply {

            findViewById<ImageView>(R.id.imgPoster)!!.loadImage(item.thumbnails?.largestImage)
            item.setupOfferText(findViewById<TextView>(R.id.txtOffer)!!)
            item.setupNewBadge(findViewById<AppCompatTextView>(R.id.txtBadge)!!)
            item.setupBadge(findViewById<AppCompatTextView>(R.id.txtLiveDetails)!!, true)
            when (item.type) {

                ItemType.PROGRAM -> {
                    findViewById<androidx.constraintlayout.widget.Group>(R.id.channelGroup)!!.visibility =
                        View.VISIBLE
                    findViewById<ImageView>(R.id.imgChannelLogo)!!.loadLogo(item.channel?.logos?.wideOrSquare)
                    findViewById<TextView>(R.id.txtName)!!.text =
                        item.getFilteredTitle()
                    findViewById<MultipleStringsTextView>(R.id.txtYearGenre)!!.clear()
                    // Genres are joined with ", " into one entry and the year is added as a second
                    // entry. For example, ["Drama","Comedy"] and 2010 give "Drama, Comedy" then
                    // "2010"; a missing part is skipped.
                    item.getGenresList()?.let {
                        findViewById<MultipleStringsTextView>(R.id.txtYearGenre)!!.add(
                            it.joinToString()
                        )
                    }

                    item.getParsedYear()?.let {
                        findViewById<MultipleStringsTextView>(R.id.txtYearGenre)!!.add(
                            it.toString()
                        )
                    }
                }

                else -> {
                    findViewById<androidx.constraintlayout.widget.Group>(R.id.channelGroup)!!.visibility =
                        View.GONE
                }
            }
        }
    }
}
