/*
 * Shows a list of Playable items as item_watchlist rows, each with the item's filtered title and
 * largest thumbnail, and passes clicked items to the onItemClick given at construction. The
 * adapter only reads items; whoever fills the list must call the notify methods, or bound rows and
 * getItemCount drift apart.
 */
package app.watchlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import images.loadImage
import dt.ote.poc.data.entity.middleware.metadata.Playable
import gr.dorvovik.cosmotetv.android.R

/**
 * The items of one watchlist category (continue watching, my watchlist) as a row of posters.
 * Callers fill [items] and notify the change themselves.
 */
class WatchlistItemAdapter(private val onItemClick: (Playable) -> Unit) : RecyclerView.Adapter<WatchlistItemAdapter.ViewHolder>() {

    @JvmField
    val items: MutableList<Playable> = mutableListOf()

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            view.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION while a row is being removed or not yet
                // laid out, so such a click is dropped instead of indexing items with -1.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onItemClick(items[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_watchlist, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.itemView.findViewById<TextView>(R.id.watchlistItemTitle)?.text = item.getFilteredTitle()
        holder.itemView.findViewById<ImageView>(R.id.watchlistItemImage)?.loadImage(item.thumbnails?.largestImage)
    }

    override fun getItemCount(): Int = items.size
}
