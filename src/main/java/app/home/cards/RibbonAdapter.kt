/*
 * Shows a horizontal ribbon of mixed items in a RecyclerView, with the card layout chosen by the
 * `style` property, which must be set before the list asks for view types or view holders. For the
 * two vertical styles, getItemViewType splits the items into a side header (a DalneDorItem) and
 * cards. onCreateViewHolder then picks the holder class from the style and that view type.
 * onBindViewHolder passes each item, unchanged, to its holder's bind. Taps report the raw item
 * through onItemClick, and changing selectedChannel rebinds every row so the channel stroke is
 * redrawn.
 */
package app.home.cards

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.data.general.HeaderStyle
import dt.ote.poc.data.general.HeaderStyle.BASE_CARD
import dt.ote.poc.data.general.HeaderStyle.CHANNEL_CARD
import dt.ote.poc.data.general.HeaderStyle.LOADING
import dt.ote.poc.data.general.HeaderStyle.PLAYER_CONTROLS
import dt.ote.poc.data.general.HeaderStyle.PROMOTION
import dt.ote.poc.data.general.HeaderStyle.VERTICAL_BLUE_CARD
import dt.ote.poc.data.general.HeaderStyle.VERTICAL_GREEN_CARD
import dt.ote.poc.data.general.HeaderStyle.VERTICAL_TOP_TEN_CARD
import dt.ote.poc.presentation.view.landing.ribbon.customView.HomeCardItem
import dt.ote.poc.presentation.view.landing.ribbon.customView.HomeVerticalCardItem

import gr.dorvovik.cosmotetv.android.R

import kotlin.properties.Delegates

import app.ui.listeners.inflate
import app.ui.util.setDpMargin
import app.ui.image.load
import app.ui.image.loadLogo
import app.player.recommendations.ItemDiffCallback
import dalnedor.DalneDorItem

/**
 * onItemClick gets the bound object as it is, whether a Playable or a header item; onPlayableClick
 * is called only from the bookmark delete button of base cards, and only when the item is a
 * Playable.
 */
@SuppressLint("NotifyDataSetChanged")
class RibbonAdapter(
    private val onItemClick: (Any) -> Unit,
    private val onMoreClick: (() -> Unit)? = null,
    private val onPlayableClick: ((Playable) -> Unit)? = null,
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    // Channel whose card is drawn with a highlighted stroke
    var selectedChannel: String? by Delegates.observable(null) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * Must be assigned before the adapter is attached or given data; reading it earlier throws
     * UninitializedPropertyAccessException from getItemViewType or onCreateViewHolder.
     */
    lateinit var style: HeaderStyle

    // Vertical styles use view type 0 for the side header and 1 for cards
    override fun getItemViewType(position: Int): Int {
        // For example, a vertical list of [header, playable, playable] yields types 0, 1, 1; every
        // other style uses one holder class, so it always returns 0.
        if (style == VERTICAL_BLUE_CARD || style == VERTICAL_GREEN_CARD) {
            val item = getItem(position)
            if (item is DalneDorItem){
                return 0
            }
            return 1
        }

        return 0

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The when covers every HeaderStyle value, so adding a style to the enum forces a branch
        // here.
        val holder = when (style) {
            VERTICAL_BLUE_CARD, VERTICAL_GREEN_CARD -> {
                if (viewType == 0)  {
                    val view =
                        LayoutInflater.from(parent.context).inflate(R.layout.item_side_header, parent, false)
                    HeaderHolder(view)
                } else {
                    // Vertical cards are built in code rather than inflated from XML.
                    VerticalCardHolder(HomeVerticalCardItem(parent.context))
                }
            }
            VERTICAL_TOP_TEN_CARD -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_home_playable_top_ten, parent, false)
                TopTenHolder(view)
            }
            BASE_CARD -> BaseCardHolder(HomeCardItem(parent.context))
            CHANNEL_CARD -> {
                val view =
                    parent.inflate(R.layout.item_home_channel, parent, false)
                ChannelHolder(view)
            }
            PROMOTION -> {
                val view =
                    parent.inflate(R.layout.item_home_playable_horizontal, parent, false)
                PromotionHolder(view)
            }
            // These styles have no holder, so creating a holder for them throws
            // IllegalStateException; this adapter cannot display them.
            LOADING,
            PLAYER_CONTROLS -> error("Unsupported type: $style")
        }

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Unchecked cast: every holder built in onCreateViewHolder extends
        // AbstractHeaderViewHolder<Any>, so binding relies on onCreateViewHolder being the only
        // source of holders.
        holder as AbstractHeaderViewHolder<Any>

        val item = getItem(position)

        holder.bind(item)
    }

    private inner class BaseCardHolder(private val card: HomeCardItem) : AbstractHeaderViewHolder<Any>(card) {
        override fun bind(item: Any) {
            // A non-Playable item sets playableItem to null but keeps the click listener, so the
            // tap still reports the raw item.
            val itemPlayable = item as? Playable
            card.playableItem = itemPlayable
            card.setOnClickListener { onItemClick(item) }

            val btnDeleteBookmark = card.findViewById<ImageView>(R.id.btnDeleteBookmark)
            // The button lookup may return null, and the ?. then leaves the button without a
            // listener.
            btnDeleteBookmark?.setOnClickListener { itemPlayable?.let { onPlayableClick?.invoke(it) } }
        }
    }

    private inner class VerticalCardHolder(private val card: HomeVerticalCardItem) : AbstractHeaderViewHolder<Any>(card) {
        init {
            // If the card is already laid out with no layout pending, the margin is applied at
            // once; otherwise the listener sets it after every later layout change, not just the
            // first.
            if (card.isLaidOut && !card.isLayoutRequested) {
                card.setDpMargin(0, 0, 8, 0)
            } else {
                card.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
                    view.setDpMargin(0, 0, 8, 0)
                }
            }
        }
        override fun bind(item: Any) {
            val itemPlayable = item as? Playable
            card.playableItem = itemPlayable
            card.setOnClickListener { onItemClick(item) }
        }
    }

    private inner class TopTenHolder(itemView: View) : AbstractHeaderViewHolder<Any>(itemView) {
        private val card = itemView.findViewById<HomeVerticalCardItem>(R.id.cvPlayable)!!
        private val numberBadge = itemView.findViewById<ImageView>(R.id.imgNumber)!!

        override fun bind(item: Any) {
            val itemPlayable = item as? Playable
            card.playableItem = itemPlayable
            card.setOnClickListener { onItemClick(item) }
            // For example, position 3 selects ic_number_three; position 11 or a null Playable
            // gives 0, and setImageResource(0) leaves the badge empty.
            val drawable = when (itemPlayable?.position) {
                1 -> R.drawable.ic_number_one
                2 -> R.drawable.ic_number_two
                3 -> R.drawable.ic_number_three
                4 -> R.drawable.ic_number_four
                5 -> R.drawable.ic_number_five
                6 -> R.drawable.ic_number_six
                7 -> R.drawable.ic_number_seven
                8 -> R.drawable.ic_number_eight
                9 -> R.drawable.ic_number_nine
                10 -> R.drawable.ic_number_ten
                else -> 0
            }
            numberBadge.setImageResource(drawable)
        }
    }

    private inner class HeaderHolder(itemView: View) : AbstractHeaderViewHolder<Any>(itemView) {
        override fun bind(item: Any) {
            val headerItem = item as? DalneDorItem
            // A null header item sets null text, so both labels show empty; the button label is
            // always the fixed explore string.
            itemView.findViewById<TextView>(R.id.txtHeaderTitle)!!.text = headerItem?.headerTitle
            itemView.findViewById<TextView>(R.id.txtHeaderPersonalizedField)!!.text = headerItem?.headerSubtitle
            itemView.findViewById<MaterialButton>(R.id.txtMoreSide)!!.text = itemView.context.getString(R.string.gen_explore)
            // The tap reports the header item itself, not a Playable.
            itemView.findViewById<MaterialButton>(R.id.txtMoreSide)!!.setOnClickListener { onItemClick(item) }
        }
    }

    private inner class PromotionHolder(itemView: View) : AbstractHeaderViewHolder<Any>(itemView) {
        override fun bind(item: Any) {
            val itemPlayable = item as? Playable
            itemPlayable?.setupBadge(itemView.findViewById<TextView>(R.id.txtBadge)!!)
            itemPlayable?.setupNewBadge(itemView.findViewById<TextView>(R.id.txtBadgeNew))
            itemPlayable?.setupOfferText(itemView.findViewById<TextView>(R.id.txtOffer)!!)
            // load is called even when the item is not a Playable, with a null image argument.
            itemView.findViewById<ImageView>(R.id.imgPlayable)!!.load(itemPlayable?.thumbnails?.largestImage)
            itemView.setOnClickListener {
                onItemClick(item)
            }
        }
    }

    private inner class ChannelHolder(itemView: View) : AbstractHeaderViewHolder<Any>(itemView) {
        override fun bind(item: Any) {
            val itemPlayable = item as? Playable
            itemView.findViewById<ImageView>(R.id.imgChannelLogo)!!
                .loadLogo(itemPlayable?.channel?.logos?.squareOrWide)

            // Kotlin == treats two nulls as equal, so with no selected channel, an item whose
            // channelGuid is null also gets the stroke.
            if (itemPlayable?.channelGuid == selectedChannel) {
                (itemView as MaterialCardView)
                    .strokeWidth = itemView.context.resources.getDimensionPixelSize(R.dimen.card_stroke_width)
            } else {
                (itemView as MaterialCardView)
                    .strokeWidth = 0
            }

            itemView.setOnClickListener { onItemClick(item) }
        }
    }

    companion object {
        /**
         * ListAdapter is declared over Any, so the typed callback is cast unchecked; it is what
         * submitList uses to compare old and new items.
         */
        @Suppress("UNCHECKED_CAST")
        private val DIFF_CALLBACK = ItemDiffCallback(2) as DiffUtil.ItemCallback<Any>
    }
}
