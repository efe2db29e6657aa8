/*
 * Shows a Playable as a vertical poster card. The constructor reads an optional image ratio from
 * XML attributes, inflates the layout and binds its six child views by hand into
 * ItemHomePlayableVerticalBinding, failing fast if any of them is absent. When a ratio was given,
 * it is then applied to the poster. Setting playableItem fills the badge, live details, offer text
 * and poster from the item; setting null leaves them unchanged.
 */
package dt.ote.poc.presentation.view.landing.ribbon.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.ui.binding.ItemHomePlayableVerticalBinding
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.presentation.view.CornerShapeView
import gr.dorvovik.cosmotetv.android.R
import app.ui.image.loadPoster
import app.util.AppUtils

class HomeVerticalCardItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Assigned exactly once in init. The playableItem setter relies on it being ready.
     */
    private val binding: ItemHomePlayableVerticalBinding

    var playableItem: Playable? = null
        set(value) {
            value?.let {
                it.setupNewBadge(binding.txtBadge)
                it.setupBadge(binding.txtLiveDetails)
                it.setupOfferText(binding.txtOffer)
                binding.imgPoster.loadPoster(it.posters?.largestImage)
            }
            field = value
        }

    init {
        radius = AppUtils.dpToPx(16).toFloat()
        cardElevation = AppUtils.dpToPx(4).toFloat()

        // First attribute of the HomeVerticalCardItem styleable
        val imageHeightPercent = if (attrs != null) {
            // Attributes are read only when the card comes from XML. Index 0 is read as a string
            // and the typed array is recycled straight away; the value is null when the attribute
            // is absent.
            val att = context.obtainStyledAttributes(attrs, R.styleable.HomeVerticalCardItem)
            att.getString(0).also { att.recycle() }
        } else null

        // The layout is inflated without attaching so the root can be added explicitly, keeping
        // the layout params the inflater built for it.
        val view = LayoutInflater.from(context).inflate(R.layout.item_home_playable_vertical, this, false)
        addView(view)

        // Looks up every child view of the layout; the first missing one aborts with its resource name
        binding = run bind@{
            // missingId moves forward before each lookup, so the exception below names the first
            // view that could not be found.
            var missingId = R.id.badgeNew
            val badgeNew = view.findViewById<CornerShapeView>(R.id.badgeNew)
            if (badgeNew != null) {
                missingId = R.id.cornerBadge
                val cornerBadge = view.findViewById<CornerShapeView>(R.id.cornerBadge)
                if (cornerBadge != null) {
                    missingId = R.id.imgPoster
                    val imgPoster = view.findViewById<ImageView>(R.id.imgPoster)
                    if (imgPoster != null) {
                        missingId = R.id.txtBadge
                        val txtBadge = view.findViewById<AppCompatTextView>(R.id.txtBadge)
                        if (txtBadge != null) {
                            missingId = R.id.txtLiveDetails
                            val txtLiveDetails = view.findViewById<AppCompatTextView>(R.id.txtLiveDetails)
                            if (txtLiveDetails != null) {
                                missingId = R.id.txtOffer
                                val txtOffer = view.findViewById<TextView>(R.id.txtOffer)
                                if (txtOffer != null) {
                                    // The root is cast to ConstraintLayout, so a layout with any
                                    // other root type fails here.
                                    return@bind ItemHomePlayableVerticalBinding(view as ConstraintLayout, badgeNew, cornerBadge, imgPoster,
                                        txtBadge, txtLiveDetails, txtOffer)
                                }
                            }
                        }
                    }
                }
            }
            // This is reached only when one of the lookups above returned null.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        // The attribute string is passed unchanged as the poster's dimensionRatio. Assigning
        // layoutParams back makes the new ratio take effect on the next layout.
        imageHeightPercent?.let {
            val poster = binding.imgPoster
            val params = poster.layoutParams as ConstraintLayout.LayoutParams
            params.dimensionRatio = it
            poster.layoutParams = params
        }
    }

}
