package dt.ote.poc.presentation.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import yl.ObfuscationHelper
import androidx.constraintlayout.widget.ConstraintHelper
import logging.LoggerHolder
import gr.dorvovik.cosmotetv.android.R

class ConstraintLayoutFocusGroup(context: Context, attrs: AttributeSet?) : ConstraintHelper(context, attrs) {
    /**
     * 자식 View 중 [View.VISIBLE] 상태인 View 만 반환
     * (no visible child: the first child only)
     *
     * @return [가시적] Child Views
     */
    override fun getViews(layout: ConstraintLayout): Array<View> {
        val views = super.getViews(layout)
        val visibleViews = views.filter { it.visibility == View.VISIBLE }.toTypedArray()
        if (visibleViews.isEmpty() && views.isNotEmpty()) { // no visible child views
            mCount = 1
            return arrayOf(views.first())
        }
        mCount = visibleViews.size
        return visibleViews
    }

    var focusGroupEnabled: Boolean = true

    init {
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES)
        ViewCompat.setScreenReaderFocusable(this, true)

        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.ConstraintLayoutFocusGroup)
            focusGroupEnabled = a.getBoolean(0, true)
            a.recycle()
        }
    }

    /**
     * Populates an [AccessibilityEvent] with the texts of the visible referenced views
     * and uses the collected texts as the content description of this view
     *
     * @param event The event. Never `null`.
     *
     * @see View.onPopulateAccessibilityEvent
     */
    override fun onPopulateAccessibilityEvent(event: AccessibilityEvent) {
        super.onPopulateAccessibilityEvent(event)
        if (!focusGroupEnabled) return
        (parent as? ConstraintLayout)?.let { layout ->
            event.text.clear()
            mIds.asList().mapNotNull {
                layout.getViewById(it)
            }.forEach {
                if (it.visibility == VISIBLE) {
                    it.onPopulateAccessibilityEvent(event)
                }
            }
        }
        SpannableStringBuilder().let { builder ->
            event.text.forEach { charSequence ->
                builder.append(charSequence)
                builder.append(ObfuscationHelper.decode(1219, ""))
            }

            // apply the text accumulated to the content description of this view
            setContentDescription(SpannedString(builder))
        }
    }

    override fun updatePreLayout(layout: ConstraintLayout) {
        super.updatePreLayout(layout)
        mReferenceIds?.let { setIds(it) }
        val views = mIds.map { layout.getViewById(it) }
        LoggerHolder.logger.d("${ObfuscationHelper.decode(6, "")}$this]")
        // referenced views are read through this group only
        views.filterNotNull().forEach {
            it.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }
}
