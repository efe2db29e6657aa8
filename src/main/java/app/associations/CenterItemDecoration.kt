package app.associations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Pads the first and last items so that they can be scrolled to the center of the list.
 */
class CenterItemDecoration(
    @Suppress("UNUSED_PARAMETER")
    rest: Int
) : RecyclerView.ItemDecoration() {

    /**
     * -1 never equals a measured width, so the first layout always schedules a redraw.
     */
    private var firstItemWidth = -1
    private var lastItemWidth = -1

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        (view.layoutParams as RecyclerView.LayoutParams).bindingAdapterPosition

        // The Rect is reused between calls, so clear it before any branch sets sides.
        outRect.set(0, 0, 0, 0)
        val position = (view.layoutParams as RecyclerView.LayoutParams).absoluteAdapterPosition

        val layoutManager = parent.layoutManager as LinearLayoutManager

        if (position == 0) { // first item
            if (view.width != firstItemWidth) {
                // width changed: recompute the offsets before the next draw
                androidx.core.view.OneShotPreDrawListener.add(view, Runnable { parent.invalidateItemDecorations() })
            }
            // Remembered so the redraw is requested only when the width changes, not on every
            // pass.
            firstItemWidth = view.width
            // Example: parent 1000 and view 200 give left 400, putting the item's centre at 500.
            outRect.left = parent.width / 2 - view.width / 2
            if (layoutManager.itemCount > 1) {
                outRect.right = 0
            } else {
                // Otherwise mirror the left padding so this item sits centred on its own.
                outRect.right = outRect.left
            }
        } else if (position == layoutManager.itemCount - 1) {
            if (view.width != lastItemWidth) {
                androidx.core.view.OneShotPreDrawListener.add(view, Runnable { parent.invalidateItemDecorations() })
            }
            lastItemWidth = view.width
            outRect.right = parent.width / 2 - view.width / 2
            outRect.left = 0
        } else {
            // set Null margin for the middle objects
            outRect.left = 0
            outRect.right = 0
        }

    }
}
