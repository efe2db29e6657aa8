/*
 * When scrolling becomes idle, finds the view the snap helper would snap to, selects its position
 * in the avatar adapter, enables that adapter, and smooth-scrolls the remaining distance to the
 * snap point.
 */
package app.associations

import androidx.recyclerview.widget.RecyclerView
import app.settings.channels.AvatarAdapter

class SnapScrollListener(
    private val snapHelper: CenterSnapHelper
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

        // Any non-idle state sets attached and each handled idle state clears it, so idle handling
        // needs a scroll state in between.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && snapHelper.attached) {
            val manager = recyclerView.layoutManager
            if (manager != null) {
                val view = snapHelper.findSnapView(manager)
                if (view != null) {
                    val position =
                        recyclerView.getChildViewHolder(recyclerView.findContainingItemView(view)!!)!!.bindingAdapterPosition
                    (recyclerView.adapter as AvatarAdapter).let {
                        it.selectPosition(position)
                        it.enabled = true
                    }
                    val snapDistance =
                        snapHelper.calculateDistanceToFinalSnap(manager, view)!!
                    recyclerView.smoothScrollBy(snapDistance[0], snapDistance[1])
                }
            }
            snapHelper.attached = false
        } else {
            snapHelper.attached = true
        }
    }
}
