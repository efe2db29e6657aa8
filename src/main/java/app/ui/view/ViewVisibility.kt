package app.ui.view

import android.view.View

/** Shows the view (true) or makes it GONE (false). */
fun View.viewVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Makes the view GONE (true) or shows it (false). */
fun View.viewGone(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}
