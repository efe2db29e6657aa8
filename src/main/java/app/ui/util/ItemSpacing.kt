package app.ui.util

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the given spacing (in dp) around every item of the list. A list keeps one spacing
 * decoration: calling this again replaces the previous one.
 */
fun RecyclerView.setItemSpacing(
    leftSpacing: Int = 0,
    topSpacing: Int = 0,
    rightSpacing: Int = 0,
    bottomSpacing: Int = 0
) {
    for (i in itemDecorationCount - 1 downTo 0) {
        if (getItemDecorationAt(i) is ItemSpacingDecoration) removeItemDecorationAt(i)
    }
    val density = Resources.getSystem().displayMetrics.density
    addItemDecoration(
        ItemSpacingDecoration(
            Rect(
                (leftSpacing * density).toInt(),
                (topSpacing * density).toInt(),
                (rightSpacing * density).toInt(),
                (bottomSpacing * density).toInt()
            )
        )
    )
}

class ItemSpacingDecoration(private val spacing: Rect) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(spacing)
    }
}
