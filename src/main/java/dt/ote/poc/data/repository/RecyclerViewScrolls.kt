package dt.ote.poc.data.repository

import androidx.recyclerview.widget.RecyclerView

/** Scrolls smoothly to the item at position (a CenterLayoutManager brings it to the middle). */
fun RecyclerView.scrollToItem(position: Int) {
    smoothScrollToPosition(position)
}
