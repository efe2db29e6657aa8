package dt.ote.poc.presentation.utils

import android.widget.TextView

/** Joins the texts of several views into one line for a screen reader to speak. */
object AccessibilityText {
    @JvmStatic
    fun combine(vararg views: TextView?): String =
        views.mapNotNull { it?.text?.toString()?.trim() }.filter { it.isNotEmpty() }.joinToString(". ")
}
