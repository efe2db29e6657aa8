package app.home.cards

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.associations.ViewFader

class ScrollTrackingListener(val owner: HeaderAdapter.GradientHeaderHolder, val trackScroll: Boolean, view: RecyclerView) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (trackScroll) {
            // Throws if the RecyclerView uses a layout manager that is not a LinearLayoutManager.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstItem = layoutManager.findFirstVisibleItemPosition()
            // Passes true whenever the first visible item is not item 0 (hidden alpha, duration and
            // end alpha take their defaults: mask 4|8|16).
            ViewFader.fadeView(ViewFader.instance, owner.hiddenTitleView, firstItem != 0, 0f, 0L, 0f, 28)
        }
    }
}
