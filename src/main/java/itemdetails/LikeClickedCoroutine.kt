/*
 * Opens a rating popup for the like button of an item-details dialog unless the login check stops
 * it. The popup's rating and dismiss handlers receive the dialog wrapped in LikeClickedCoroutine.
 */
package itemdetails

import android.view.View
import android.widget.ImageButton
import app.vod.RatePopup
import gr.dorvovik.cosmotetv.android.R

internal suspend fun BaseItemDetailsDialog.likeClickedCoroutine() {
    val loginRequired = BaseItemDetailsDialog.requireLoginOrPrompt(this)
    if (loginRequired) return
    val btnLike = requireView().findViewById<ImageButton>(R.id.btnLike)
    btnLike.visibility = View.INVISIBLE
    // The popup starts from the dialog's current likeStatus, and each chosen status goes to a new
    // LikeStatusChangeHandler.
    val button = requireContext().let { RatePopup(it, likeStatus) { status -> LikeStatusChangeHandler(LikeClickedCoroutine(this)).invoke(status) } }
    button.setOnDismissListener(LikeMenuDismissListener(LikeClickedCoroutine(this)))
    // The popup is anchored to the like button, which is now invisible.
    button.showAt(btnLike)
}

/** The dialog whose like popup the rating and dismiss handlers act on. */
class LikeClickedCoroutine(@JvmField val dialog: BaseItemDetailsDialog)
