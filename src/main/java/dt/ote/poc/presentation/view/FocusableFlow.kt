/*
 * A Flow helper made focusable for keys and screen readers, with accessibility handled by
 * ViewAccessibilityHelper. requestFocus passes focus to the view that NextFocusFinder returns.
 */
package dt.ote.poc.presentation.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.constraintlayout.helper.widget.Flow
import androidx.core.view.ViewCompat
import delegates.ViewAccessibilityHelper
import focus.NextFocusFinder
import logging.LoggerHolder
import yl.ObfuscationHelper

class FocusableFlow(
    context: Context, attrs: AttributeSet?
) : Flow(context, attrs) {

    init {
        isFocusable = true
        ViewCompat.setScreenReaderFocusable(this, true)

        ViewCompat.setAccessibilityDelegate(this, ViewAccessibilityHelper(7, this))
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        // Returns false when NextFocusFinder returns null; otherwise it returns that view's own
        // requestFocus result.
        return NextFocusFinder.findFocusable(this, -1, true, 1)?.requestFocus() ?: false
    }

    // only logs; the visibility itself is left unchanged
    override fun setVisibility(visibility: Int) {
        // The log call is guarded by loggerCount(), so with no loggers this method does nothing.
        if (LoggerHolder.loggerCount() > 0) {
            LoggerHolder.logger.i(null, ObfuscationHelper.decode(58, ""))
        }
    }

}
