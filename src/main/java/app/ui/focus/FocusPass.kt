package app.ui.focus

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Gives the focus back after this fragment (a dialog) goes: to [target], or else to the view of
 * the fragment below it (its parent fragment's, or the activity's content), and lays that view
 * out again so the focused row is drawn in its focused state.
 */
fun Fragment.requestFocusAndLayoutPass(target: View?) {
    val view = target ?: parentFragment?.view ?: activity?.findViewById(android.R.id.content) ?: return
    view.requestFocus()
    view.requestLayout()
}
