package dt.ote.poc.presentation.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.P_2
import com.bumptech.glide.d_2
import accessibility.FocusAccessibilityDelegate
import children.ChildFinder
import logging.LoggerHolder
import styles.StyleableAttrs

class CollectionConstraintLayout : ConstraintLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        var isFocusable = true
        attrs?.let {
            val a = context.obtainStyledAttributes(it, StyleableAttrs.collectionConstraintLayout)
            isFocusable = a.getBoolean(0, true)
            a.recycle()
        }

        this.isFocusable = isFocusable
        P_2.w(this, isFocusable)
        P_2.x(this, d_2.z(6, ""))
        P_2.s(this, FocusAccessibilityDelegate(this, isFocusable))
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        LoggerHolder.logger.d("${d_2.z(218, "")}$direction${d_2.z(4, "")}$previouslyFocusedRect]")
        val focusable = ChildFinder.findFocusableChild(this, -1, 1)
            ?: return false
        return focusable.requestFocus()
    }
}
