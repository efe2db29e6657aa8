/*
 * Shows a small like/dislike popup above an anchor view and dims the screen behind it. The
 * constructor inflates the layout, makes the popup focusable and dismissable by outside touch, and
 * routes both button taps to a RateClickListener that receives the popup itself. showAt must be
 * called to display it.
 */
package app.vod

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import listeners.RateClickListener
import dt.ote.poc.data.entity.middleware.film.LikeStatus
import gr.dorvovik.cosmotetv.android.R

class RatePopup(
    context: Context,
    val likeStatus: LikeStatus,
    val onRate: (LikeStatus) -> Unit
) : PopupWindow(context) {

    val popupView: View = LayoutInflater.from(context).inflate(R.layout.popup_rate, null)

    init {
        isClippingEnabled = false
        isOutsideTouchable = true
        isFocusable = true
        animationStyle = android.R.style.Animation_Dialog

        // A ColorDrawable with no colour gives a transparent background.
        setBackgroundDrawable(ColorDrawable())
        contentView = popupView

        val listener = RateClickListener(this)
        popupView.findViewById<ImageView>(R.id.btnLike)?.setOnClickListener(listener)
        popupView.findViewById<ImageView>(R.id.btnDislike)?.setOnClickListener(listener)
    }

    fun showAt(view: View) {
        // Only DISLIKE marks and focuses the dislike button; LIKE and both UNSET states mark the
        // like button.
        val icon = when (likeStatus) {
            LikeStatus.LIKE, LikeStatus.UNSET_LIKE, LikeStatus.UNSET_DISLIKE -> popupView.findViewById<ImageView>(R.id.btnLike)
            LikeStatus.DISLIKE -> popupView.findViewById<ImageView>(R.id.btnDislike)
        }
        icon?.setImageResource(likeStatus.icon)
        icon?.requestFocus()
        val pos = IntArray(2)
        view.getLocationInWindow(pos)
        val iconSize = view.context.resources.getDimensionPixelSize(R.dimen.popup_rate_icon_size)
        // Moves the popup one icon height above the anchor and makes it two icons tall. For
        // example, with the anchor at y=300 and a 48px icon, the popup spans y=252 to 348.
        pos[1] -= iconSize
        width = iconSize
        height = 2 * iconSize
        showAtLocation(view, Gravity.TOP or Gravity.START, pos[0], pos[1])

        // Runs after showAtLocation because the popup's root view has WindowManager layout params
        // only once it is in a window; setting FLAG_DIM_BEHIND there dims the content behind it to
        // half.
        val container = contentView.rootView
        val wm = contentView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val p = container.layoutParams as WindowManager.LayoutParams
        p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        p.dimAmount = 0.5f //dim
        wm.updateViewLayout(container, p)
    }
}
