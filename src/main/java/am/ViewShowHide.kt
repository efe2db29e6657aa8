package am

import android.view.View

/** Makes the view visible; with [animate] it fades in from transparent. */
fun View.show(animate: Boolean) {
    animate().cancel()
    visibility = View.VISIBLE
    if (animate) {
        alpha = 0f
        animate().alpha(1f)
    } else {
        alpha = 1f
    }
}

/** Removes the view from the layout; with [animate] it fades out first. */
fun View.hide(animate: Boolean) {
    animate().cancel()
    if (animate && visibility == View.VISIBLE) {
        animate().alpha(0f).withEndAction { visibility = View.GONE; alpha = 1f }
    } else {
        visibility = View.GONE
    }
}
