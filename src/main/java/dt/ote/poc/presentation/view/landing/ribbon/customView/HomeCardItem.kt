/*
 * Shows a Playable as a horizontal home-ribbon card. The constructor inflates the layout and then
 * marks the card as inflated; only after that does assigning playableItem rebind the views through
 * bindPlayable. bindPlayable picks one of two renderings by play type: movies, episodes and series
 * get artwork, year/genre or bookmark text and badges, while programs and channels get a program
 * image, a channel logo, a catch-up dot and a tinted progress bar. For programs and channels, the
 * bulk of the work is skipped when the same item is bound again. Any other play type leaves the
 * views as they are, and every view lookup goes through the map kept by findCachedView.
 */
package dt.ote.poc.presentation.view.landing.ribbon.customView

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import dt.ote.poc.data.entity.middleware.metadata.ItemType
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.presentation.view.CornerShapeView
import dt.ote.poc.presentation.view.DiagonalShapeView
import dt.ote.poc.presentation.view.MultipleStringsTextView
import gr.dorvovik.cosmotetv.android.R
import images.loadImage
import app.ui.image.loadLogo
import app.ui.image.loadProgramImage
import java.util.HashMap
import app.ui.util.getColorInt
import app.ui.util.isTablet
import app.util.AppUtils
import views.setVisible

class HomeCardItem @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : MaterialCardView(context, attrs, defStyleAttr) {

    private val whiteTint = ColorStateList.valueOf(Color.WHITE)
    private val accentTint = ColorStateList.valueOf(getColorInt(context, R.color.colorSecondary))
    /**
     * The last program or channel item that was bound. Movie-type binds reset it to null, so a
     * program bound after a movie always gets a full rebind. The comparison uses != and so depends
     * on how Playable defines equality.
     */
    private var currentPlayable: Playable? = null
    var playableItem: Playable? = null
        set(value) {
            // The views are bound before the field is stored, and only once the layout exists.
            // Assigning null leaves the previous item's content on screen.
            if (value != null && inflated) bindPlayable(value)
            field = value
        }
    /**
     * Created lazily by findCachedView. It maps a view id to the view found for it.
     */
    private var viewCache: HashMap<Int, View?>? = null
    private var inflated = false

    init {
        radius = AppUtils.dpToPx(16).toFloat()
        cardElevation = AppUtils.dpToPx(4).toFloat()
        strokeColor = getColorInt(context, R.color.white)

        // The card wraps its content in width and fills its parent in height. setMargins takes
        // left, top, right, bottom, so only an 8dp right gap separates neighbouring cards.
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ).also {
            it.setMargins(0,0,AppUtils.dpToPx(8),0)
        }

        // The layout is attached directly into this card. inflated is set only afterwards, because
        // the playableItem setter must not bind views that do not exist yet.
        View.inflate(context, R.layout.item_home_playable_horizontal, this)
        inflated = true

        playableItem?.let { bindPlayable(it) }

        // The play button forwards its tap to the card's own click handling, so one listener on
        // the card serves both.
        findCachedView<ImageButton>(R.id.btnPlay)?.setOnClickListener { performClick() }

    }

    private fun bindPlayable(item: Playable) {
        // bgFasa is hidden first as a default. Later steps may show it again, and for bookmarks
        // updateBookmarkViews always does.
        findCachedView<View>(R.id.bgFasa)!!.isVisible = false
        findCachedView<TextView>(R.id.txtBlackout)!!.isVisible = item.isSubjectToBlackout

        when(item.getPlayType()) {
            ItemType.MOVIE, ItemType.EPISODE, ItemType.SERIES -> {
                findCachedView<ImageView>(R.id.imgPlayable)!!.loadImage(item.thumbnails?.largestImage)
                currentPlayable = null

                // For example, an episode shows the band, a bookmarked movie on a tablet shows it,
                // and a bookmarked movie on a phone hides it.
                findCachedView<View>(R.id.bgFasa)?.setVisible(item.type == ItemType.EPISODE || (item.isBookmark && context?.isTablet()==true))

                findCachedView<AppCompatTextView>(R.id.txtTitle)!!.text = item.getFilteredTitle()

                // The title keeps its space while hidden
                findCachedView<AppCompatTextView>(R.id.txtTitle)!!.isInvisible = item.type != ItemType.EPISODE && !(item.isBookmark && context?.isTablet() != false)
                // The year/genre line is visible only on tablets, and then only for episodes or
                // bookmarks.
                findCachedView<MultipleStringsTextView>(R.id.txtYearGenre)!!.isVisible = (item.type == ItemType.EPISODE  && context?.isTablet()==true) || (item.isBookmark && context?.isTablet()==true)

                with(findCachedView<MultipleStringsTextView>(R.id.txtYearGenre)!!) {
                    clear()
                    // Non-bookmarks show the year and then the genres, joined with ", ". Bookmarks
                    // show the duration and then the remaining time; for non-movies both values
                    // come from status.episode, and the remaining time also uses the saved seek.
                    if(!item.isBookmark) {
                        item.getParsedYear()?.let { add("$it") }
                        item.getGenresList()?.let { add(it.joinToString()) }

                    } else {
                        context?.let {
                            add(when {
                                item.type == ItemType.MOVIE -> item.getDurationString(it)
                                else -> item.status?.episode?.getDurationString(it)
                            })
                            add(when {
                                item.type == ItemType.MOVIE -> item.getBookmarksRemainingTimeText(it)
                                else -> item.status?.episode?.getBookmarksRemainingTimeText(it, item.status?.seek)
                            })
                        }
                    }
                }

                findCachedView<ImageView>(R.id.imgChannelLogo)!!.isGone = true
                findCachedView<ImageView>(R.id.imgReplayTvDot)!!.isGone = true

                item.setupNewBadge(findCachedView<AppCompatTextView>(R.id.txtBadgeNew))
                item.setupBadge(findCachedView(R.id.txtBadge)!!, true)
                item.setupOfferText(findCachedView(R.id.txtOffer)!!)

                // The diagonal badge needs a visible corner badge, read after the badge setup
                // calls above. It also needs the episode itself, or a series' current episode, to
                // be marked new.
                findCachedView<DiagonalShapeView>(R.id.diagonalBadge)!!.isVisible =
                    findCachedView<CornerShapeView>(R.id.cornerBadge)!!.isVisible &&
                    ((item.type == ItemType.EPISODE && item.isNew == true) ||
                    (item.type == ItemType.SERIES && item.status?.episode?.isNew == true))

                // This runs last so that, for bookmarks, it can show bgFasa again over the earlier
                // choice.
                updateBookmarkViews(item)
            }
            ItemType.PROGRAM, ItemType.CHANNEL -> {
                updateBookmarkViews(item)
                findCachedView<View>(R.id.bgFasa)?.setVisible(true)
                // When the same item is bound again, the image, text, logo and badge work is
                // skipped. The progress bar below is still refreshed on every bind.
                if(item != currentPlayable) {
                    findCachedView<ImageView>(R.id.imgPlayable)!!.loadProgramImage(item.thumbnails?.largestImage, true)
                    findCachedView<TextView>(R.id.txtOffer)!!.isGone = true
                    findCachedView<CornerShapeView>(R.id.badgeNew)!!.isGone = true

                    findCachedView<AppCompatTextView>(R.id.txtTitle)!!.text = item.getFilteredTitle()
                    findCachedView<AppCompatTextView>(R.id.txtTitle)!!.isVisible = true
                    findCachedView<MultipleStringsTextView>(R.id.txtYearGenre)!!.isVisible = context?.isTablet()==true
                    with(findCachedView<MultipleStringsTextView>(R.id.txtYearGenre)!!) {
                        clear()
                        if(!item.isBookmark) {
                            item.getParsedYear()?.let { add("$it") }
                            item.getGenresList()?.let { add(it.joinToString()) }
                        } else {
                            context?.let {
                                add(item.getDurationString(it))
                                add(item.getBookmarksRemainingTimeText(it))
                            }
                        }
                    }

                    findCachedView<ImageView>(R.id.imgChannelLogo)!!.loadLogo(item.channel?.logos?.wide ?: item.logos?.wide)
                    findCachedView<ImageView>(R.id.imgChannelLogo)!!.isVisible = true
                    // The dot shows only for items available for catch-up that are not scheduled.
                    findCachedView<ImageView>(R.id.imgReplayTvDot)!!.isGone = !(item.availableForCatchup && !item.isScheduled())

                    item.setupNewBadge(findCachedView<AppCompatTextView>(R.id.txtBadgeNew))
                    item.setupBadge(findCachedView<AppCompatTextView>(R.id.txtBadge)!!)
                    item.setupOfferText(findCachedView(R.id.txtOffer)!!)
                }
                // The tint is white for bookmarks and the accent colour otherwise. It is applied
                // before setupProgressBar fills in the value.
                findCachedView<ProgressBar>(R.id.pbProgress)!!.progressTintList = if (item.isBookmark) whiteTint else accentTint
                item.setupProgressBar(findCachedView(R.id.pbProgress)!!)

                // This is stored only after binding, so the check above compares against the
                // previous item.
                currentPlayable = item
                findCachedView<DiagonalShapeView>(R.id.diagonalBadge)!!.isGone = true

            }
            else -> {}
        }
    }

    private fun updateBookmarkViews(item: Playable) {
        // For a non-bookmark, the play, progress and delete controls are hidden and bgFasa is left
        // as the caller set it.
        if (!item.isBookmark) {
            findCachedView<ImageButton>(R.id.btnPlay)?.setVisible(false)
            findCachedView<ProgressBar>(R.id.pbProgress)?.setVisible(false)
            findCachedView<ImageView>(R.id.btnDeleteBookmark)?.setVisible(false)
            return
        } else {
            // Any exception is printed and swallowed, so the steps after the failing one are
            // simply not applied.
            try {
                findCachedView<View>(R.id.bgFasa)?.setVisible(true)
                // Blackout items keep the progress bar and delete button but lose the play button.
                findCachedView<ImageButton>(R.id.btnPlay)?.setVisible(!item.isSubjectToBlackout)
                findCachedView<ProgressBar>(R.id.pbProgress)?.setVisible(true)
                // The maximum is 100, so a status progress of 42.7 truncates to 42 and fills 42 of
                // 100.
                findCachedView<ProgressBar>(R.id.pbProgress)?.max = 100
                findCachedView<ImageView>(R.id.btnDeleteBookmark)?.setVisible(true)
                findCachedView<ProgressBar>(R.id.pbProgress)?.progressTintList = whiteTint
                // A null status or progress shows as zero progress.
                findCachedView<ProgressBar>(R.id.pbProgress)?.progress = item.status?.progress?.toInt() ?: 0
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Each view id is resolved with findViewById once and reused after that. A null result is
     * stored but looked up again on the next call. The cast is unchecked, so asking for the wrong
     * type fails at the caller when the value is used as that type.
     */
    private fun <T : View> findCachedView(id: Int): T? {
        if (viewCache == null) viewCache = HashMap()
        var cachedView = viewCache!![id]
        if (cachedView == null) {
            cachedView = findViewById(id)
            viewCache!![id] = cachedView
        }
        return cachedView as T?
    }

}
