package itemdetails

import android.view.View
import android.widget.ImageButton
import app.vod.RatePopup
import gr.dorvovik.cosmotetv.android.R

internal suspend fun BaseItemDetailsDialog.likeClickedCoroutine() {
    val loginRequired = requireLoginOrPrompt()
    // Nothing more happens when login is required.
    if (loginRequired) return
    val btnLike = requireView().findViewById<ImageButton>(R.id.btnLike)
    // The like button stays hidden while the popup is anchored at it.
    btnLike.visibility = View.INVISIBLE
    val button = requireContext().let { RatePopup(it, likeStatus, LikeStatusChangeHandler(this)) }
    button.setOnDismissListener(LikeMenuDismissListener(this))
    button.showAt(btnLike)
}
