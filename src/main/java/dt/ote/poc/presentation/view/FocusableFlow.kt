package dt.ote.poc.presentation.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.constraintlayout.helper.widget.Flow
import androidx.core.view.P_2
import delegates.ViewAccessibilityHelper
import focus.NextFocusFinder
import logging.LoggerHolder
import strings.StringDecoder

class FocusableFlow(
    context: Context, attrs: AttributeSet?
) : Flow(context, attrs) {

    init {
        isFocusable = true
        P_2.w(this, true)

        P_2.s(this, ViewAccessibilityHelper(7, this))
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        return NextFocusFinder.findFocusable(this, -1, true, 1)?.requestFocus() ?: false
    }

    // only logs; the visibility itself is left unchanged
    override fun setVisibility(visibility: Int) {
        if (LoggerHolder.loggerCount() > 0) {
            LoggerHolder.logger.i(null, StringDecoder.decode(58, ""))
        }
    }

}
