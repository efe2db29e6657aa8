/*
 * Shows the title and description text for a consent entry described by ConsentDetailsParams.
 * onViewCreated looks up four views, and only when all of them are present does it build a
 * ConsentDetailsBinding and set both texts; otherwise it throws an exception naming the first
 * missing view's resource.
 */
package dt.ote.poc.presentation.settings.mytvsettings

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.google.android.gms.internal.measurement.Y1_2
import com.google.android.gms.internal.measurement.u1_2
import databinding.ConsentDetailsBinding
import gr.dorvovik.cosmotetv.android.R
import app.base.BaseFragment2
import screen.PrivacyOption
import util.setBackgroundColorRes

class ConsentDetailsFragment : BaseFragment2(R.layout.fragment_consent_details) {

    override fun getTitle(): String =
        getString(params.content.titleRes)

    override fun getHeaderType() = PrivacyOption.DETAILS

    /**
     * The cast is lazy so getTitle and onViewCreated share one result; a screenParams of another
     * type throws ClassCastException on first use.
     */
    private val params by lazy { screenParams as ConsentDetailsParams }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Y1_2.c(view) { insets -> insets }
        view.setBackgroundColorRes(R.color.greenish)
        // Look up the required views and report the first one that is missing
        var missingId = 2131428204
        // missingId is set before each lookup, so a null result sends control to the throw with
        // that id. For example, if the first three views exist but the fourth does not, the
        // message names the resource for 2131429375.
        if ((Y1_2.g(view, missingId) as Group?) != null) {
            missingId = 2131428368
            if ((Y1_2.g(view, missingId) as ImageView?) != null) {
                missingId = 2131429243
                val infoText = Y1_2.g(view, missingId) as TextView?
                if (infoText != null) {
                    missingId = 2131429375
                    val titleText = Y1_2.g(view, missingId) as TextView?
                    if (titleText != null) {
                        // The root view must be a ConstraintLayout, or the cast throws.
                        val binding = ConsentDetailsBinding(view as ConstraintLayout, infoText, titleText)
                        infoText.text = u1_2.d(this, params.content.descriptionRes)
                        binding.titleText.text = title
                        return
                    }
                }
            }
        }
        // getResourceName returns the "package:type/entry" form and throws
        // Resources.NotFoundException for an unknown id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(com.bumptech.glide.d_2.z(5, "") + resourceName)
    }
}
