package app.home.cards

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.associations.ViewFader

class ScrollTrackingListener(val owner: HeaderAdapter.GradientHeaderHolder, val trackScroll: Boolean, view: RecyclerView) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (trackScroll) {
            // Throws if the RecyclerView uses a layout manager that is not a LinearLayoutManager.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstItem = layoutManager.k1()
            // Passes true whenever k1() returns anything other than 0.
            ViewFader.fadeView(owner.hiddenTitleView, firstItem != 0)
        }
    }
}
