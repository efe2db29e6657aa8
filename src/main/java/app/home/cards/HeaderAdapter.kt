/*
 * Shows the home screen as a vertical list of header rows and gives each HeaderStyle its own view
 * type and holder; most holders host a nested horizontal RibbonAdapter. The adapter also keeps
 * playback state: the current, previous and next playable and the play type, each in an observable
 * field. A change to the current playable rebinds every row with a PlaceholderItem payload, while
 * the other three rebind only the player-controls row. All binding goes through the payload
 * overload of onBindViewHolder, and nested scroll positions are saved on recycle and restored on a
 * later full bind at the same adapter position.
 */
package app.home.cards

import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Parcelable
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import dt.ote.poc.data.entity.middleware.metadata.ItemType
import dt.ote.poc.data.entity.middleware.metadata.PlayType
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.data.entity.middleware.metadata.QualityType
import dt.ote.poc.data.general.HeaderItem
import dt.ote.poc.data.general.HeaderStyle
import dt.ote.poc.presentation.view.CurrentPlayableInfoView
import dt.ote.poc.presentation.view.MultipleStringsTextView
import dt.ote.poc.presentation.view.OrientationAwareRecyclerView
import gr.dorvovik.cosmotetv.android.R
import app.associations.FavoriteButtonController
import app.associations.SingleColorShaderFactory
import app.associations.GradientShaderFactory
import logging.Logger2
import app.settings.channels.ActionClickListener
import app.tasks.WatchLiveClickListener
import app.ui.image.load
import images.loadImage
import app.ui.image.loadLogo
import app.ui.listeners.ClickHandler
import app.ui.listeners.ControlClickListener
import app.ui.listeners.ProfileClickListener
import app.ui.listeners.RowClickListener
import app.ui.listeners.SeeAllClickListener
import app.ui.util.getThemeColor
import app.ui.util.isLandscape
import app.ui.util.isPortrait
import kotlin.properties.Delegates
import player.channels.HeaderDiffCallback
import dalnedor.DalneDorItem

/**
 * Ribbon adapter.
 */
class HeaderAdapter(
        val onItemClick: (item: Any) -> Unit,
        val onSeeAllClick: (headerItem: HeaderItem) -> Unit,
        val onInfoClick: (item: Any) -> Unit,
        val onPlayClick: (Playable, HeaderItem, Int) -> Unit
) : ListAdapter<HeaderItem, BaseHeaderViewHolder>(headerDiffCallback) {

    // Saved scroll states of the nested ribbons, keyed by adapter position
    private val scrollStates = SparseArray<Parcelable>()

    /**
     * Rebinds every row with a non-empty payload, so ChannelHeaderHolder updates its selected
     * channel without resubmitting its list and the saved scroll state is not reapplied. Setting
     * the same value again triggers nothing.
     */
    var currentPlayable: Playable? by Delegates.observable(null) { _, oldItem, newItem ->
        if (oldItem != newItem) {
            // The payload is only a marker: holders check whether payloads are empty, not what the
            // payload contains.
            notifyItemRangeChanged(0, itemCount, PlaceholderItem())
        }
    }
    /**
     * Only PlayerControlsHolder reads this value, so only the row styled PLAYER_CONTROLS is
     * rebound; indexOfFirst yields -1 when the list has no such row.
     */
    var currentPlayType: PlayType? by Delegates.observable(null) { _, oldItem, newItem ->
        if (oldItem != newItem) {
            notifyItemChanged(currentList.indexOfFirst { it.style == HeaderStyle.PLAYER_CONTROLS })
        }
    }
    /**
     * Same rule as currentPlayType: a real change rebinds only the player-controls row.
     */
    var prevPlayable: Playable? by Delegates.observable(null) { _, oldItem, newItem ->
        if (oldItem != newItem) {
            notifyItemChanged(currentList.indexOfFirst { it.style == HeaderStyle.PLAYER_CONTROLS })
        }
    }
    /**
     * Same rule as currentPlayType: a real change rebinds only the player-controls row.
     */
    var nextPlayable: Playable? by Delegates.observable(null) { _, oldItem, newItem ->
        if (oldItem != newItem) {
            notifyItemChanged(currentList.indexOfFirst { it.style == HeaderStyle.PLAYER_CONTROLS })
        }
    }

    /**
     * The numbers must match the branches in onCreateViewHolder. VERTICAL_TOP_TEN_CARD uses 7 but
     * shares the item_header layout with BASE_CARD (0); the two are told apart by the style given
     * to DefaultHeaderHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).style) {
            HeaderStyle.BASE_CARD -> 0
            HeaderStyle.VERTICAL_BLUE_CARD -> 1
            HeaderStyle.VERTICAL_GREEN_CARD -> 2
            HeaderStyle.CHANNEL_CARD -> 3
            HeaderStyle.VERTICAL_TOP_TEN_CARD -> 7
            HeaderStyle.PROMOTION -> 4
            HeaderStyle.PLAYER_CONTROLS -> 5
            HeaderStyle.LOADING -> 6
        }
    }

    /**
     * Inflates with attachToRoot false so the RecyclerView adds the view itself. The
     * player-controls row is built in code as a CurrentPlayableInfoView rather than inflated.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHeaderViewHolder {
        return when (viewType) {
            0 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_header, parent, false)
                DefaultHeaderHolder(itemView, HeaderStyle.BASE_CARD)
            }
            7 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_header, parent, false)
                DefaultHeaderHolder(itemView, HeaderStyle.VERTICAL_TOP_TEN_CARD)
            }
            1 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_header_gradient, parent, false)
                GradientHeaderHolder(itemView, HeaderStyle.VERTICAL_BLUE_CARD, R.attr.home_gradient_blue)
            }
            2 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_header_gradient, parent, false)
                GradientHeaderHolder(itemView, HeaderStyle.VERTICAL_GREEN_CARD, R.attr.home_gradient_green)
            }
            3 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_header_channels, parent, false)
                ChannelHeaderHolder(itemView, HeaderStyle.CHANNEL_CARD)
            }
            4 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_promotion, parent, false)
                PromotionHolder(itemView, HeaderStyle.PROMOTION)
            }
            5 -> {
                val itemView = CurrentPlayableInfoView(parent.context, null)
                PlayerControlsHolder(itemView, HeaderStyle.PLAYER_CONTROLS)
            }

            6 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_header_loading, parent, false)
                LoadingHolder(itemView, HeaderStyle.LOADING)
            }
            else -> throw RuntimeException("You need to specify correct card style")
        }
    }

    /**
     * RecyclerView calls the payload overload below, which is overridden and never delegates here,
     * so this overload is left empty.
     */
    override fun onBindViewHolder(holder: BaseHeaderViewHolder, position: Int) {}

    /**
     * On a full bind the holder receives an empty payload list; a rebind caused by currentPlayable
     * receives a PlaceholderItem.
     */
    override fun onBindViewHolder(holder: BaseHeaderViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = getItem(position)
        holder.bind(item, payloads)
        // Restore the nested list's scroll position on a full rebind
        val savedState = scrollStates.get(holder.bindingAdapterPosition)
        // Restores only on a full bind, so a payload rebind does not jump the nested list back to
        // an older saved position. Holders without a nested list return null and are skipped.
        if (savedState != null && payloads.isEmpty() && payloads.firstOrNull() !is PlaceholderItem) {
            holder.recyclerView?.layoutManager?.onRestoreInstanceState(savedState)
        }
    }

    // Remembers the nested list's scroll position for later rebinds
    override fun onViewRecycled(holder: BaseHeaderViewHolder) {
        // Skips holders whose position is NO_POSITION (-1) or past the end, for example rows
        // already removed. Example: a ribbon at position 3 that has been scrolled is recycled, so
        // its state is stored under key 3 and applied to the next full bind at position 3.
        if (holder.bindingAdapterPosition in 0 until itemCount) {
            holder.recyclerView?.layoutManager?.onSaveInstanceState()?.let {
                Logger2.debug("Saving scroll position for ${holder.bindingAdapterPosition}")
                scrollStates.put(holder.bindingAdapterPosition, it)
            }
        }
    }

    /**
     * Holder for plain and top-ten ribbons. Item clicks are forwarded unchanged, and play clicks
     * are forwarded together with the header and position this holder is bound to when the click
     * happens.
     */
    inner class DefaultHeaderHolder(view: View, style: HeaderStyle) : BaseHeaderViewHolder(view, style) {

        private val itemsAdapter = RibbonAdapter(onItemClick = { onItemClick.invoke(it) }, onPlayableClick = { item ->
            onPlayClick.invoke(item, getItem(bindingAdapterPosition), bindingAdapterPosition)
        })
        private val itemsView = view.findViewById<OrientationAwareRecyclerView>(R.id.rvHeaderItems)
        private val titleView = view.findViewById<TextView>(R.id.txtHeaderTitle)
        private val subtitleView = view.findViewById<AppCompatTextView>(R.id.txtHeaderPersonalizedField)
        private val seeMoreView = view.findViewById<TextView>(R.id.txtMore)

        init {
            seeMoreView.setOnClickListener(SeeAllClickListener(this))
            itemsAdapter.style = style
            // Top-ten cards need a taller nested list, so the height from the top-ten dimension
            // replaces the layout height once, at creation.
            if (style == HeaderStyle.VERTICAL_TOP_TEN_CARD) {
                val layoutParams = itemsView.layoutParams
                layoutParams.height = view.resources.getDimensionPixelSize(R.dimen.home_header_top_ten_recyclerview_height)
                itemsView.layoutParams = layoutParams
            }
            itemsView.adapter = itemsAdapter
        }

        override fun getRecyclerView(): RecyclerView =
            itemsView

        /**
         * The ribbonHref tag records which ribbon this recycled view last showed, so a holder can
         * tell a new ribbon from a refresh of the same one.
         */
        override fun bind(item: Any, payloads: List<Any>) {
            val header = item as HeaderItem
            titleView.text = header.headerTitle
            // A null maximumItems counts as 0, so any content size qualifies and only the explore
            // link decides. Example: with maximumItems 10, eight items hide "see all", and ten or
            // more show it if explore is set.
            seeMoreView.visibility = if ((header.content.size >= (header.maximumItems ?: 0)) && header.explore != null) View.VISIBLE else View.GONE
            // The appended character is a non-breaking space.
            seeMoreView.text = itemView.context.getString(R.string.gen_see_all) + "\u00a0"

            if (header.headerSubtitle.isNullOrEmpty()) {
                subtitleView.visibility = View.GONE
            } else {
                subtitleView.visibility = View.VISIBLE
                // A leading space separates the subtitle from the title text.
                subtitleView.text = " ${header.headerSubtitle}"
            }
            val oldRibbonHref = itemView.getTag(R.id.ribbonHref)
            // When the ribbon differs, clearing first makes ListAdapter treat the new content as a
            // fresh list rather than diffing it against the previous ribbon's items. On a first
            // bind the tag is null, so clearing is skipped only if ribbonHref is also null.
            if (oldRibbonHref != header.ribbonHref) {
                itemsAdapter.submitList(null)
            }
            itemsAdapter.submitList(header.content)
            itemView.setTag(R.id.ribbonHref, header.ribbonHref)
        }
    }

    /**
     * Holder for the channel ribbon. Its item click does nothing, and its nested list has no item
     * animator.
     */
    inner class ChannelHeaderHolder(view: View, style: HeaderStyle) : BaseHeaderViewHolder(view, style) {

        private val itemsView = view.findViewById<OrientationAwareRecyclerView>(R.id.rvHeaderItems)
        private val itemsAdapter = RibbonAdapter(onItemClick = {})
        private val titleView = view.findViewById<TextView>(R.id.txtHeaderTitle)
        private val subtitleView = view.findViewById<AppCompatTextView>(R.id.txtHeaderPersonalizedField)
        private val seeMoreView = view.findViewById<TextView>(R.id.txtMore)

        init {
            seeMoreView.setOnClickListener(ClickHandler(this))
            itemsAdapter.style = style
            itemsView.itemAnimator = null
            itemsView.adapter = itemsAdapter
        }

        override fun getRecyclerView(): RecyclerView =
            itemsView

        override fun bind(item: Any, payloads: List<Any>) {
            val header = item as HeaderItem
            titleView.text = header.headerTitle
            seeMoreView.text = itemView.context.getString(R.string.gen_see_all) + "\u00a0"

            if (header.headerSubtitle.isNullOrEmpty()) {
                subtitleView.visibility = View.GONE
            } else {
                subtitleView.visibility = View.VISIBLE
                subtitleView.text = " ${header.headerSubtitle}"
            }
            // Runs on every bind, including PlaceholderItem rebinds, so the highlighted channel
            // follows currentPlayable. The list itself is resubmitted only on a full bind.
            itemsAdapter.selectedChannel = currentPlayable?.channelGuid
            if (payloads.isEmpty()) {
                itemsAdapter.submitList(header.content)
            }
        }
    }

    /**
     * Holder for a single promoted item: it shows only the first content entry, with image,
     * badges, metadata lines and action buttons.
     */
    inner class PromotionHolder(view: View, style: HeaderStyle) : BaseHeaderViewHolder(view, style) {
        override fun getRecyclerView(): RecyclerView? =
            null

        override fun bind(item: Any, payloads: List<Any>) {
            val header = item as HeaderItem
            val context = itemView.context
            // With empty content nothing is bound, and the recycled view keeps whatever the
            // previous item left in it.
            val data = header.content.firstOrNull()
            data?.let {
                // The favorite controller is created on first use and then pointed at each bound
                // item's associations href.
                paletteLazy.value.setAssociationsHref(it.associations?.href)
                val set = ConstraintSet()
                set.clone(itemView.findViewById<ConstraintLayout>(R.id.clRoot))
                // Programs and channels use the playbill aspect ratio and every other type uses
                // the VOD landscape ratio. The ConstraintSet is cloned from the root, changed and
                // applied back, so the rest of the constraints are kept.
                val ratio = if (it.type == ItemType.PROGRAM || it.type == ItemType.CHANNEL) context.getString(R.string.aspect_ratio_playbill_h) else context.getString(R.string.aspect_ratio_vod_landscape_h)
                set.getConstraint(itemView.findViewById<ImageView>(R.id.imgPromotion).id).layout.dimensionRatio = ratio
                set.applyTo(itemView.findViewById<ConstraintLayout>(R.id.clRoot))
                // Portrait loads the image with no mask, and landscape overlays the vodmask
                // drawable.
                if (context.isPortrait()) {
                    itemView.findViewById<ImageView>(R.id.imgPromotion).loadImage(it.getWallpapersOrThumbnails()?.largestImage, null, it.getWallpaperPosterType(), 2)
                } else {
                    itemView.findViewById<ImageView>(R.id.imgPromotion).loadImage(it.getWallpapersOrThumbnails()?.largestImage, R.drawable.vodmask, it.getWallpaperPosterType(), 2)
                }
                itemView.findViewById<TextView>(R.id.txtDontMiss).text = header.headerSubtitle
                val quality = it.quality
                // The quality badge is shown for any known quality except SD, using that quality's
                // own icon.
                if (quality != null && it.quality != QualityType.SD) {
                    itemView.findViewById<ImageView>(R.id.imgHd).isVisible = true
                    itemView.findViewById<ImageView>(R.id.imgHd).setImageResource(quality.icon)
                } else {
                    itemView.findViewById<ImageView>(R.id.imgHd).isVisible = false
                }

                itemView.findViewById<ImageView>(R.id.imgDolby).visibility = if (it.dolby == true) View.VISIBLE else View.GONE
                itemView.findViewById<TextView>(R.id.txtName).text = it.getFilteredTitle()
                // The year/genre line is cleared first because a recycled view still holds the
                // previous item's strings.
                itemView.findViewById<MultipleStringsTextView>(R.id.txtYearGenre).clear()
                it.getParsedYear()?.toInt()?.let { year ->
                    itemView.findViewById<MultipleStringsTextView>(R.id.txtYearGenre).add(year.toString())
                }
                it.getGenresList()?.let { genres ->
                    itemView.findViewById<MultipleStringsTextView>(R.id.txtYearGenre).add(genres.joinToString())
                }
                itemView.findViewById<MultipleStringsTextView>(R.id.txtYearGenre).showLastPipe = true

                // The duration/language line starts hidden and empty, and each branch below that
                // adds text makes it visible again.
                itemView.findViewById<MultipleStringsTextView>(R.id.txtDurationLang).clear()
                itemView.findViewById<MultipleStringsTextView>(R.id.txtDurationLang).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.imgReplayTvDot).visibility = if (it.canShowReplayTvDot) View.VISIBLE else View.GONE
                // Non-series items show a duration. A single-season series shows the episode count
                // of its first season, and other series show a season count through a plurals
                // resource.
                if (it.type != ItemType.SERIES) {
                    itemView.findViewById<MultipleStringsTextView>(R.id.txtDurationLang)
                        .add(it.getDurationString(context))
                    itemView.findViewById<MultipleStringsTextView>(R.id.txtDurationLang).isVisible = true
                } else if (it.singleSeasonSerie == true) {
                    it.seasons?.firstOrNull()?.episodesCount?.let { episodesCount ->
                        itemView.findViewById<MultipleStringsTextView>(R.id.txtDurationLang).add(context.getString(R.string.vod_details_single_season_episodes_metadata, episodesCount))
                        itemView.findViewById<MultipleStringsTextView>(R.id.txtDurationLang).isVisible = true
                    }
                } else {
                    it.seasons?.size?.let { seasons ->
                        itemView.findViewById<MultipleStringsTextView>(R.id.txtDurationLang)
                            .add(itemView.resources?.getQuantityString(R.plurals.number_of_seasons, seasons, seasons.toString()))
                        itemView.findViewById<MultipleStringsTextView>(R.id.txtDurationLang).isVisible = true
                    }
                }

                itemView.findViewById<ImageView>(R.id.imgRating).setImageResource(it.getRatingIcon())
                // Programs show the play button only when a replay dot or current airing applies,
                // and add channel logo, air time and relative time. Every other type always shows
                // play and hides the logo.
                if (it.type == ItemType.PROGRAM) {
                    itemView.findViewById<MaterialButton>(R.id.btnPlay).visibility = if (it.canShowReplayTvDot || it.isCurrent()) View.VISIBLE else View.GONE
                    itemView.findViewById<ImageView>(R.id.imgChannelLogo).visibility = View.VISIBLE
                    itemView.findViewById<ImageView>(R.id.imgChannelLogo).loadLogo(it.channel?.logos?.wideOrSquare)
                    itemView.findViewById<MultipleStringsTextView>(R.id.txtDurationLang).add(it.printTime())
                    itemView.findViewById<MultipleStringsTextView>(R.id.txtDurationLang).add(it.getRelativeTimeString(context))
                    itemView.findViewById<MultipleStringsTextView>(R.id.txtDurationLang).isVisible = true
                } else {
                    itemView.findViewById<ImageView>(R.id.imgChannelLogo).visibility = View.GONE
                    itemView.findViewById<MaterialButton>(R.id.btnPlay).visibility = View.VISIBLE
                }
                // Movies append their language names joined with commas, and a language without a
                // name contributes an empty string.
                if (it.type == ItemType.MOVIE) {
                    it.languages?.let { lang ->
                        itemView.findViewById<MultipleStringsTextView>(R.id.txtDurationLang).add(lang.joinToString(transform = { langItem -> langItem.name ?: "" }))
                        itemView.findViewById<MultipleStringsTextView>(R.id.txtDurationLang).isVisible = true
                    }
                }
                // Example: a movie with two languages and a status ends up with duration,
                // languages and remaining bookmark time on one line.
                if (it.status != null && it.type != ItemType.SERIES) {
                    itemView.findViewById<MultipleStringsTextView>(R.id.txtDurationLang).add(it.getBookmarksRemainingTimeText(context))
                    itemView.findViewById<MultipleStringsTextView>(R.id.txtDurationLang).isVisible = true
                }
            }
        }

        /**
         * The row itself and the info button share one listener type, while play and favorite get
         * their own.
         */
        init {
            itemView.setOnClickListener(RowClickListener(this))
            itemView.findViewById<ImageButton>(R.id.btnInfo).setOnClickListener(RowClickListener(this))
            itemView.findViewById<MaterialButton>(R.id.btnPlay).setOnClickListener(WatchLiveClickListener(this))
            itemView.findViewById<ImageButton>(R.id.btnFavorite).setOnClickListener(ControlClickListener(this))
        }

        /**
         * Lazy, so the controller is only built once a bind reaches an item. Because it is only
         * read in bind, its place after init does not matter.
         */
        private val paletteLazy = lazy {
            FavoriteButtonProvider(view).invoke() as FavoriteButtonController
        }
    }

    /**
     * Holder for the player-controls row. It copies the adapter's four playback fields into the
     * view on every bind, full or payload.
     */
    inner class PlayerControlsHolder(view: View, style: HeaderStyle) : BaseHeaderViewHolder(view, style) {
        override fun getRecyclerView(): RecyclerView? =
            null

        override fun bind(item: Any, payloads: List<Any>) {
            (itemView as CurrentPlayableInfoView).currentPlayable = currentPlayable
            (itemView as CurrentPlayableInfoView).currentPlayType = currentPlayType
            (itemView as CurrentPlayableInfoView).prevPlayable = prevPlayable
            (itemView as CurrentPlayableInfoView).nextPlayable = nextPlayable
        }
    }

    /**
     * Holder for ribbons on a gradient background. The gradient color comes from the theme
     * attribute passed at creation.
     */
    inner class GradientHeaderHolder(view: View, style: HeaderStyle, @AttrRes private val gradientAttr: Int) : BaseHeaderViewHolder(view, style) {

        /**
         * A "more" click inside the ribbon reports the header currently bound at this holder's
         * position.
         */
        private val itemsAdapter = RibbonAdapter(onItemClick = { onItemClick.invoke(it) }, onMoreClick = { onSeeAllClick.invoke(getItem(bindingAdapterPosition)) })
        private val itemsView = view.findViewById<OrientationAwareRecyclerView>(R.id.rvHeaderItems)
        /**
         * Gets the same title text as titleView but is not hidden in landscape here.
         */
        val hiddenTitleView = view.findViewById<TextView>(R.id.txtHiddenHeaderTitle)
        private val titleView = view.findViewById<TextView>(R.id.txtHeaderTitle)
        private val personalizedView = view.findViewById<AppCompatTextView>(R.id.txtHeaderPersonalizedField)
        private var scrollListener: RecyclerView.OnScrollListener? = null
        private val seeMoreView = view.findViewById<TextView>(R.id.txtMore)

        init {
            seeMoreView.setOnClickListener(ActionClickListener(this))
            itemsAdapter.style = style
            itemsView.itemAnimator = null
            itemsView.adapter = itemsAdapter
        }

        override fun getRecyclerView(): RecyclerView =
            itemsView

        override fun bind(item: Any, payloads: List<Any>) {
            val header = item as HeaderItem
            val themeColor = itemView.context.getThemeColor(gradientAttr)
            val mColors = intArrayOf(
                    ContextCompat.getColor(itemView.context, R.color.transparent),
                    themeColor,
                    ContextCompat.getColor(itemView.context, R.color.transparent)
            )
            val shapeDrawable = PaintDrawable()
            shapeDrawable.setShape(RectShape())
            // Portrait draws a gradient built around the theme color, which is the middle entry of
            // mColors. Landscape fills with the plain theme color, and a new drawable is set on
            // every bind.
            shapeDrawable.shaderFactory = if (itemView.context.isPortrait()) {
                GradientShaderFactory(mColors[1], 1)
            } else {
                SingleColorShaderFactory(themeColor)
            }
            itemView.background = shapeDrawable
            hiddenTitleView.text = header.headerTitle
            titleView.text = header.headerTitle
            seeMoreView.visibility = if ((header.content.size >= (header.maximumItems ?: 0)) && !seeMoreView.context.isLandscape()) View.VISIBLE else View.GONE
            personalizedView.text = header.headerSubtitle?.let { " $it" } ?: ""

            // In landscape, title, subtitle and see-more are hidden here; that text is carried by
            // the DalneDorItem at the head of the ribbon instead.
            val landscape = itemView.context.isLandscape()
            val mRecyclerView: OrientationAwareRecyclerView = itemsView
            // This assignment replaces the one above and gives the visibility that is shown.
            // Example: with maximumItems 10 and 12 items it is visible in portrait and hidden in
            // landscape.
            seeMoreView.visibility = if (landscape || header.content.size < (header.maximumItems ?: 0)) View.GONE else View.VISIBLE
            personalizedView.visibility = if (landscape) View.GONE else View.VISIBLE
            titleView.visibility = if (landscape) View.GONE else View.VISIBLE
            // Removes the listener from the previous bind before adding a new one, so a rebound
            // holder keeps exactly one scroll tracker built with the current orientation.
            scrollListener?.let { mRecyclerView.removeOnScrollListener(it) }
            val listener = ScrollTrackingListener(this, landscape, mRecyclerView)
            scrollListener = listener
            mRecyclerView.addOnScrollListener(listener)

            // In landscape a DalneDorItem is put at index 0. Five content items then become six
            // ribbon entries, and every content index shifts up by one.
            val items = if (itemView.context.isPortrait()) {
                header.content
            } else {
                mutableListOf<Any>().apply {
                    add(DalneDorItem(header.headerTitle, header.headerSubtitle, header.seeMoreText))
                    this.addAll(header.content)
                }
            }

            // The list types differ by orientation, so the nested adapter receives plain content
            // in portrait and Any items in landscape.
            itemsAdapter.submitList(items)
        }
    }

    /**
     * Placeholder row shown while a header loads: it has no data to bind and no nested list, so no
     * scroll state is kept for it.
     */
    inner class LoadingHolder(view: View, style: HeaderStyle) : BaseHeaderViewHolder(view, style) {
        override fun getRecyclerView(): RecyclerView? =
            null

        override fun bind(item: Any, payloads: List<Any>) {
        }
    }

    companion object {
        /**
         * One diff callback instance is shared by every HeaderAdapter.
         */
        private val headerDiffCallback = HeaderDiffCallback()
    }


}
