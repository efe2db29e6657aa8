package dt.ote.poc.presentation.utils

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The view with [id] in the fragment's view, or null when it has no view (yet) or no such child;
 * typed like the old synthetic view properties, so callers may use it with or without `?.`.
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> Fragment.viewById(id: Int): T = view?.findViewById<T>(id) as T

/** The child view with [id], typed like [viewById]. */
@Suppress("UNCHECKED_CAST")
fun <T : View> View.childById(id: Int): T = findViewById<T>(id) as T
