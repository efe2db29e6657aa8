package app.search.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.settings.language.LanguageDiffCallback
import app.vod.VodItemViewHolder
import dt.ote.poc.data.entity.middleware.metadata.Playable
import gr.dorvovik.cosmotetv.android.R
import images.loadImage

/**
 * Search results grid: one poster card (item_vod_large) per playable; a click opens it.
 * showTitle: the card shows the playable's title under the poster.
 */
class PlayableAdapter(
    private val showTitle: Boolean,
    private val onClick: (Playable) -> Unit
) : RecyclerView.Adapter<VodItemViewHolder>() {

    val differ = AsyncListDiffer(this, LanguageDiffCallback(2) as DiffUtil.ItemCallback<Playable>)

    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VodItemViewHolder {
        val holder = VodItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_vod_large, parent, false))
        holder.itemView.setOnClickListener {
            differ.currentList.getOrNull(holder.bindingAdapterPosition)?.let(onClick)
        }
        return holder
    }

    override fun onBindViewHolder(holder: VodItemViewHolder, position: Int) {
        val item = differ.currentList[position]
        holder.itemView.findViewById<ImageView>(R.id.imgPoster).loadImage(item.thumbnails?.largestImage)
        holder.itemView.findViewById<TextView>(R.id.txtName).text = if (showTitle) item.getFilteredTitle() else null
    }
}
