package views

import android.view.View

/** Shows the view (true) or makes it GONE (false). */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** The same as view.setVisible(visible), for callers that pass the view. */
@JvmName("setVisibleOf")
fun setVisible(view: View, visible: Boolean) {
    view.setVisible(visible)
}
