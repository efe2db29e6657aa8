package v9

import android.view.View
import we.PinchToZoomBinding

/** A tap on the pinch-to-zoom hint overlay dismisses it. */
class OverlayClickListener(private val overlay: View, private val binding: PinchToZoomBinding, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        binding.pinchIcon.setImageDrawable(null)
        overlay.visibility = View.GONE
    }
}
