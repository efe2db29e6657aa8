/*
 * Slides a bottom view inside a CoordinatorLayout down out of view while the behavior is locked or
 * paused, and slides it back once both are cleared. onLayoutChild works out the offset and the
 * animation timings, then calls updateVisibility. updateVisibility compares isLocked and paused
 * with previousState to choose a direction. animateTranslation moves the target view and its
 * dependent views together, and setCurrentState reports each state change to the observers.
 */
package dt.ote.poc.presentation.utils

import android.animation.TimeInterpolator
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import coordinator.CoordinatorBehavior
import motion.MotionDefaults
import org.slf4j.helpers.f_2

class CustomHideBottomViewOnScrollBehavior<V : View>(
    private val targetView: View,
    private val dependentViews: List<View>,
) :
    CoordinatorBehavior<V>() {
    private var paused = false
    private var hideOffset = 0
    private var hideDuration = 0
    private var showDuration = 0
    /**
     * Holds either STATE_SCROLLED_UP (shown) or STATE_SCROLLED_DOWN (hidden), and starts as shown.
     */
    private var currentState = STATE_SCROLLED_UP
    /**
     * Stays non-null only while the view is held hidden by a lock or pause, so the state it holds
     * can be restored afterwards.
     */
    private var previousState: Int? = null
    private var hideInterpolator: TimeInterpolator? = null
    private var showInterpolator: TimeInterpolator? = null

    /**
     * Setting this does not move the view by itself; it only takes effect at the next setPaused or
     * onLayoutChild call.
     */
    var isLocked = false

    private val observers: MutableSet<OnScrollStateChangedListener> = mutableSetOf()

    fun interface OnScrollStateChangedListener {
        fun onStateChanged(view: View, state: Int)
    }

    @Suppress("unused")
    fun setPaused(paused: Boolean) {
        this.paused = paused
        updateVisibility(true)
    }

    /**
     * Observers are notified synchronously, in set order, with the target view and the new state.
     */
    private fun setCurrentState(currentState: Int) {
        this.currentState = currentState
        for (observer in observers) {
            observer.onStateChanged(targetView, currentState)
        }
    }

    private fun updateVisibility(animation: Boolean) {
        // A zero offset means no layout has happened yet, so there is no distance to slide.
        if (hideOffset == 0) return
        if (!isLocked && !paused) {
            // Restores the visibility remembered before the view was locked or paused.
            if (previousState == null) {
                return
            }
            // Example: pausing while shown stores UP and hides the view; unpausing then finds UP
            // and DOWN, so it shows the view again and clears previousState.
            if (previousState == STATE_SCROLLED_UP) {
                if (currentState != STATE_SCROLLED_UP) {
                    targetView.animate().cancel()
                    targetView.clearAnimation()
                    for (dependentView in dependentViews) {
                        dependentView.animate().cancel()
                        dependentView.clearAnimation()
                    }
                    setCurrentState(STATE_SCROLLED_UP)
                    if (animation) {
                        animateTranslation(
                            targetView,
                            0,
                            hideDuration.toLong(),
                            hideInterpolator
                        )
                    } else {
                        targetView.translationY = 0F
                    }
                }
            }
            // Cleared even when nothing moved, so the next lock or pause records a fresh state.
            previousState = null
            return
        }
        // Repeated calls while still locked or paused skip this block, so the first remembered
        // state is kept.
        if (previousState == null) {
            previousState = currentState
            if (currentState != STATE_SCROLLED_DOWN) {
                targetView.animate().cancel()
                targetView.clearAnimation()
                setCurrentState(STATE_SCROLLED_DOWN)
                if (animation) {
                    animateTranslation(
                        targetView,
                        hideOffset,
                        showDuration.toLong(),
                        showInterpolator,
                    )
                } else {
                    targetView.translationY = hideOffset.toFloat()
                }
            }
        }
    }

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        view: V,
        layoutDirection: Int,
    ): Boolean {
        val marginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        // Example: a 56 px tall view with an 8 px bottom margin gives 64, enough to push it fully
        // below its laid-out position.
        hideOffset = view.measuredHeight + marginLayoutParams.bottomMargin
        hideDuration = f_2.O(
            view.context,
            2130969912,
            225,
        )
        showDuration = f_2.O(
            view.context,
            2130969918,
            175,
        )
        hideInterpolator = f_2.P(
            view.context,
            2130969928,
            MotionDefaults.ENTER_INTERPOLATOR,
        )
        showInterpolator = f_2.P(
            view.context,
            2130969928,
            MotionDefaults.EXIT_INTERPOLATOR,
        )
        // Runs without animation so a relayout places the view at once, matching the current lock
        // or pause.
        updateVisibility(false)
        // Returning false lets CoordinatorLayout perform its default layout of the child.
        return false
    }

    override fun onNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dyUnconsumed: Int,
        child: V,
        target: View,
        coordinatorLayout: CoordinatorLayout,
        consumed: IntArray,
    ) {
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int,
    ): Boolean {
        // Only a purely vertical scroll is accepted; a scroll that reports both axes does not
        // match and returns false.
        val started: Boolean = axes == View.SCROLL_AXIS_VERTICAL
        return started
    }

    private fun animateTranslation(
        view: View,
        offset: Int,
        duration: Long,
        interpolator: TimeInterpolator?,
    ) {
        val views: List<View> = dependentViews + view
        for (childTarget in views) {
            // Example: with a 56 px target, showing (offset 0) moves the dependents to -56 and
            // hiding returns them to 0, while the target moves to the given offset.
            val translationY = if (childTarget === view) offset else if (offset == 0) -view.height else 0
            childTarget.animate().translationY(translationY.toFloat()).setInterpolator(interpolator)
                .setDuration(duration)
        }
    }

    /**
     * Values passed to observers through OnScrollStateChangedListener.
     */
    companion object {
        const val STATE_SCROLLED_DOWN = 1
        const val STATE_SCROLLED_UP = 2
    }
}
