/*
 * Anchors the rows list below the channel spacer, then waits for that list's first pre-draw, after
 * layout, to run GridSetupRunnable with the list and this fragment; Java setup code reads the
 * adapter back through the static accessor.
 */
package app.tvguide

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView
import app.epg.ribbon.EpgRibbonAdapter
import gr.dorvovik.cosmotetv.android.R

class ChannelLogosFragment : TvGuideGridFragment() {

    lateinit var ribbonsAdapter: EpgRibbonAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val rows = requireView().findViewById<RecyclerView>(R.id.lstRows)

        val lp = rows.layoutParams as ConstraintLayout.LayoutParams
        lp.topToBottom = (R.id.spaceChannelsBottom)

        // Assigning the params back makes the list request a new layout with the changed
        // constraint.
        rows.layoutParams = lp

        with(requireView().findViewById<RecyclerView>(R.id.lstRows)) {
            OneShotPreDrawListener.add(this, GridSetupRunnable(this, this@ChannelLogosFragment))
        }
    }

    companion object {
        /** The form the Java setup code calls. */
        @JvmStatic
        fun getRibbonsAdapter(fragment: ChannelLogosFragment): EpgRibbonAdapter = fragment.ribbonsAdapter
    }
}
