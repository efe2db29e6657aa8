/*
 * Extends the bottom navigation bar with a thin child strip that alignDividerTo sizes and slides
 * under a chosen view. The strip starts at zero width, so it stays invisible until it is first
 * aligned. Each size change posts a DividerAlignRunnable built with this view. A non-null
 * selection listener reaches the base class wrapped in a DispatchingListener.
 */
package dt.ote.poc.presentation.view

import app.util.AppUtils as Dimensions
import androidx.core.content.ContextCompat as ColorCompat
import insets.InsetsListener
import styles.Styleables
import com.google.android.material.bottomnavigation.BottomNavigationView as NavigationBarBase
import androidx.appcompat.widget.TintTypedArray as BindingDelegate
import com.google.android.material.internal.ThemeEnforcement as ViewStyler
import com.google.android.material.internal.ViewUtils
import com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener as ItemSelectionListener
import callbacks.DispatchingListener
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import callbacks.DividerAlignRunnable

class IndicatorBottomNavigationView constructor(
    context: Context, attrs: AttributeSet?
) : NavigationBarBase(context, attrs) {

    val divider: View

    companion object {
        const val defaultIndex = 0
    }

    init {
        val a: BindingDelegate = ViewStyler.obtainTintedStyledAttributes(context, attrs, Styleables.bottomNavigation, 2130968729, 2132084053)
        val typedArray = a.wrappedTypeArray as TypedArray
        // The attribute at index 2 defaults to true when the layout leaves it unset.
        isItemHorizontalTranslationEnabled = typedArray.getBoolean(2, true)

        // Without this attribute the base class's minimum height is kept.
        if (typedArray.hasValue(0)) {
            minimumHeight = typedArray.getDimensionPixelSize(0, 0)
        }
        a.recycle()
        ViewUtils.doOnApplyWindowInsets(this, InsetsListener(22))

        divider = View(context).apply {
            layoutParams = FrameLayout.LayoutParams(0, Dimensions.dpToPx(3))
            setBackgroundColor(ColorCompat.getColor(context, 2131099774))
        }
        addView(divider)

        setOnApplyWindowInsetsListener(null)
    }


    /**
     * The target's x is relative to its parent, so the parent's x is added and this view's start
     * padding is removed: parent x 16, target x 120 and paddingStart 16 give translationX 120. If
     * this is called before layout, the copied width is 0.
     */
    fun alignDividerTo(other: View, animate: Boolean) {
        divider.layoutParams.apply {
            width = other.width
            divider.layoutParams = this
        }
        val newPosition = ((other.parent as? View)?.x ?: 0f) - paddingStart + other.x

        divider.run {
            when (animate) {
                true -> animate()
                    .translationX(newPosition)
                    .setInterpolator(DecelerateInterpolator())
                    .start()
                else -> translationX = newPosition
            }
        }
    }
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Posting defers the work to a later message on the UI thread, after the current layout
        // pass finishes.
        post(
            DividerAlignRunnable(19, this)
        )
    }

    override fun setOnItemSelectedListener(listener: ItemSelectionListener?) {
        // A null listener is passed straight through, so clearing the listener needs no wrapper.
        if (null == listener) super.setOnItemSelectedListener(null)
        else super.setOnItemSelectedListener(DispatchingListener(27, this, listener)
        )
    }

}
