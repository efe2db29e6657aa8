package extensions

import android.view.View

/** Sets the view's background to the drawable resource [resId]. */
fun View.applyBackground(resId: Int) {
    setBackgroundResource(resId)
}
