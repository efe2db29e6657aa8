package dt.ote.poc.presentation.view.landing.ribbon.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.m2_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.presentation.view.CornerShapeView
import gr.dorvovik.cosmotetv.android.R
import image.loadPoster
import app.util.AppUtils

class HomeVerticalCardItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding: m2_2

    var playableItem: Playable? = null
        set(value) {
            // Null leaves the previous item's badges, offer text and poster in place.
            value?.let {
                it.setupNewBadge(binding.f as AppCompatTextView)
                it.setupBadge(binding.g as AppCompatTextView)
                it.setupOfferText(binding.c as TextView)
                (binding.e as ImageView).loadPoster(it.posters?.largestImage)
            }
            field = value
        }

    init {
        radius = AppUtils.dpToPx(16).toFloat()
        cardElevation = AppUtils.dpToPx(4).toFloat()

        // First attribute of the HomeVerticalCardItem styleable
        val imageHeightPercent = if (attrs != null) {
            // The value is a string used as a ConstraintLayout dimension ratio, e.g. "16:9".
            val att = context.obtainStyledAttributes(attrs, R.styleable.HomeVerticalCardItem)
            att.getString(0)
        } else null

        // With attachToRoot false, inflate returns the layout's own root, which the binding needs
        // as a ConstraintLayout. addView then attaches it.
        val view = LayoutInflater.from(context).inflate(R.layout.item_home_playable_vertical, this, false)
        addView(view)

        // Looks up every child view of the layout; the first missing one aborts with its resource name
        binding = run bind@{
            // Advanced before each lookup so the exception names the first view not found.
            var missingId = R.id.badgeNew
            val badgeNew = ViewBindings.findChildViewById<CornerShapeView>(view, R.id.badgeNew)
            if (badgeNew != null) {
                missingId = R.id.cornerBadge
                val cornerBadge = ViewBindings.findChildViewById<CornerShapeView>(view, R.id.cornerBadge)
                if (cornerBadge != null) {
                    missingId = R.id.imgPoster
                    val imgPoster = ViewBindings.findChildViewById<ImageView>(view, R.id.imgPoster)
                    if (imgPoster != null) {
                        missingId = R.id.txtBadge
                        val txtBadge = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.txtBadge)
                        if (txtBadge != null) {
                            missingId = R.id.txtLiveDetails
                            val txtLiveDetails = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.txtLiveDetails)
                            if (txtLiveDetails != null) {
                                missingId = R.id.txtOffer
                                val txtOffer = ViewBindings.findChildViewById<TextView>(view, R.id.txtOffer)
                                if (txtOffer != null) {
                                    return@bind m2_2(view as ConstraintLayout, badgeNew, cornerBadge, imgPoster,
                                        txtBadge, txtLiveDetails, txtOffer)
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        imageHeightPercent?.let {
            val poster = binding.e as ImageView
            val params = poster.layoutParams as ConstraintLayout.LayoutParams
            params.dimensionRatio = it
            // Reassigning the params applies the new ratio on the next layout.
            poster.layoutParams = params
        }
    }

}
