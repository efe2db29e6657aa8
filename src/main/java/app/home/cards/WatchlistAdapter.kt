/*
 * Shows a paged watchlist of Playable items, one row per item, built from the item_my_watchlist
 * layout. Paging and diffing come from PagedListAdapter and the shared DIFF_CALLBACK. Each bind
 * looks up the row's views and fills in the offer, badges, year and genres, channel logo, replay
 * dot, poster aspect ratio and poster image. A click on a row looks up the item at the row's
 * current position and passes it to onItemClick.
 */
package app.home.cards

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil

import androidx.paging.PagedListAdapter

import app.settings.channels.ProfileDiffCallback
import images.loadImage
import player.channels.ViewUtils

import dt.ote.poc.data.entity.middleware.metadata.ItemType
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.presentation.view.CornerShapeView
import dt.ote.poc.presentation.view.DiagonalShapeView
import dt.ote.poc.presentation.view.MultipleStringsTextView

import gr.dorvovik.cosmotetv.android.R

class WatchlistAdapter(val onItemClick: (Playable) -> Unit) : PagedListAdapter<Playable, WatchlistAdapter.WatchlistViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * One callback instance is shared by every adapter of this class, and the cast to
         * ItemCallback<Playable> is unchecked, so the generic type is not verified at runtime.
         */
        @Suppress("UNCHECKED_CAST")
        val DIFF_CALLBACK = ProfileDiffCallback(3) as DiffUtil.ItemCallback<Playable>
    }

    inner class WatchlistViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            view.setOnClickListener {
                // The position is read when the click happens, not captured at bind time, because
                // recycled rows move. NO_POSITION or a null paged item, such as a placeholder,
                // makes the click do nothing.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) getItem(position)?.let(onItemClick)
            }
        }
    }

    override fun onBindViewHolder(holder: WatchlistViewHolder, position: Int) {
        val playable = getItem(position)!!

        val itemView = holder.itemView
        playable.setupOfferText(itemView.findViewById<TextView>(R.id.txtOffer)!!)

        playable.setupNewBadge(itemView.findViewById<AppCompatTextView>(R.id.txtBadge)!!)

        playable.setupBadge(itemView.findViewById<AppCompatTextView>(R.id.txtLiveDetails)!!, true)

        val isNewBadge = itemView.findViewById<DiagonalShapeView>(R.id.diagonalBadge)!!
        val container = itemView.findViewById<CornerShapeView>(R.id.cornerBadge)!!

        // Reads the corner badge's visibility as it stands after the setup calls above, so those
        // calls must come first. The diagonal badge shows only for an episode flagged new or a
        // series whose status episode is new. For example, a SERIES with status.episode.isNew =
        // true and a visible corner badge gets VISIBLE, and a MOVIE gets GONE.
        val isNew = container.visibility == View.VISIBLE && ((playable.type == ItemType.EPISODE && playable.isNew == true) || (playable.type == ItemType.SERIES && playable.status?.episode?.isNew == true))
        isNewBadge.visibility = if (isNew) View.VISIBLE else View.GONE

        // Cleared first because the row is recycled, so a previous item's strings would otherwise
        // remain. The year is added before the genres, e.g. "2020", "Drama", "Crime".
        itemView.findViewById<MultipleStringsTextView>(R.id.txtYearGenre)!!.clear()
        playable.year?.let {
            val value = it.toString()
            itemView.findViewById<MultipleStringsTextView>(R.id.txtYearGenre)!!.add(value)
        }
        playable.getGenresList()?.forEach {
            itemView.findViewById<MultipleStringsTextView>(R.id.txtYearGenre)!!.add(it)
        }

        // Only PROGRAM items show a channel logo. Every other type sets it to GONE, so a recycled
        // row never keeps a stale logo.
        if (playable.type == ItemType.PROGRAM) {
            itemView.findViewById<ImageView>(R.id.imgChannelLogo)!!.visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.imgChannelLogo)!!
                .loadImage(playable.channel?.logos?.wideOrSquare)
        } else {
            itemView.findViewById<ImageView>(R.id.imgChannelLogo)!!.visibility = View.GONE
        }

        itemView.findViewById<ImageView>(R.id.imgReplayTvDot)!!.visibility = if (playable.canShowReplayTvDot) View.VISIBLE else View.GONE

        val poster = itemView.findViewById<ImageView>(R.id.imgPoster)!!
        val params = poster.layoutParams as ConstraintLayout.LayoutParams
        val playType = playable.getPlayType()
        // EPISODE and SERIES get the portrait ratio string. Any other type, or a null play type,
        // gets the landscape one.
        if (playType != null) {
            when (playType) {
                ItemType.EPISODE, ItemType.SERIES -> params.dimensionRatio = itemView.context.getString(R.string.aspect_ratio_vod_portrait_h)
                else -> params.dimensionRatio = itemView.context.getString(R.string.aspect_ratio_vod_landscape_w)
            }
        } else {
            params.dimensionRatio = itemView.context.getString(R.string.aspect_ratio_vod_landscape_w)
        }
        // Assigning the params back is what requests a new layout, so the new ratio takes effect.
        // Changing the object alone would not.
        poster.layoutParams = params

        // Posted, so it runs after this bind returns rather than inside it: the poster (portrait
        // art for episodes and series, else the thumbnail) loads once the new ratio is laid out.
        itemView.findViewById<ImageView>(R.id.imgPoster)?.let { image ->
            image.post {
                // Portrait art falls back to thumbnails when posters is null. Other types always
                // use thumbnails.
                val art = if (playType == ItemType.EPISODE || playType == ItemType.SERIES) playable.posters ?: playable.thumbnails else playable.thumbnails
                image.loadImage(art?.largestImage)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WatchlistViewHolder {
        val inflateParent = false
        val itemView = ViewUtils.inflate2(parent, "parent", R.layout.item_my_watchlist, parent, inflateParent)

        return WatchlistViewHolder(itemView)
    }
}
