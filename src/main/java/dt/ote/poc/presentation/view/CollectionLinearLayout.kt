/*
 * Works the same way as CollectionConstraintLayout, but on a LinearLayout. One styleable flag
 * drives plain focus, screen-reader focus and the accessibility delegate. Focus requests go to a
 * child from ChildFinder.
 */
package dt.ote.poc.presentation.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import yl.ObfuscationHelper
import accessibility.FocusAccessibilityDelegate
import children.ChildFinder
import logging.LoggerHolder
import gr.dorvovik.cosmotetv.android.R

class CollectionLinearLayout : LinearLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        var isFocusable = true
        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.CollectionLinearLayout)
            // With no attributes, or an unset value, index 0 defaults to true.
            isFocusable = a.getBoolean(0, true)
            a.recycle()
        }

        this.isFocusable = isFocusable
        ViewCompat.setScreenReaderFocusable(this, isFocusable)
        ViewCompat.setStateDescription(this, ObfuscationHelper.decode(158, ""))
        ViewCompat.setAccessibilityDelegate(this, FocusAccessibilityDelegate(this, isFocusable))
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        LoggerHolder.logger.d("${ObfuscationHelper.decode(3087, "")}$direction${ObfuscationHelper.decode(158, "")}$previouslyFocusedRect]")
        // The direction and rect are only logged and are not used for the search. When no child is
        // found, false is returned and no view is asked to take focus.
        val focusable = ChildFinder.findFocusableChild(this, -1, 1)
            ?: return false
        return focusable.requestFocus()
    }
}
