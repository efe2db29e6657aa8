/*
 * Places the rows list against the top of the channel spacer and loads channel listings as the
 * user scrolls. Once the list first pre-draws, GuideSetupRunnable runs with it and this fragment.
 * A VisibleRangeScrollListener is then added on its linear layout manager.
 * OnScrollFinishedCoroutine, built around such a listener, calls loadListings. That writes each
 * returned channel's items into the adapter's map by call sign and refreshes that channel's row.
 */
package app.tvguide

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.epg.ribbon.TvGuideRibbonAdapter
import gr.dorvovik.cosmotetv.android.R

class TvGuideRibbonsFragment : TvGuideGridFragment() {

    lateinit var ribbonsAdapter: TvGuideRibbonAdapter

    /**
     * A plain field, so Java code can read and change the set directly.
     */
    @JvmField val pendingCallSigns = mutableSetOf<String>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val rows = requireView().findViewById<RecyclerView>(R.id.lstRows)

        val lp = rows.layoutParams as ConstraintLayout.LayoutParams
        // topToTop aligns the rows' top with the spacer's top, whereas the logos fragment starts
        // its rows below the spacer.
        lp.topToTop = (R.id.spaceChannelsBottom)

        rows.layoutParams = lp

        with(requireView().findViewById<RecyclerView>(R.id.lstRows)) {
            OneShotPreDrawListener.add(this, GuideSetupRunnable(this, this@TvGuideRibbonsFragment))
        }


        with(requireView().findViewById<RecyclerView>(R.id.lstRows)) {
            (layoutManager as LinearLayoutManager).let {
                addOnScrollListener(VisibleRangeScrollListener(this@TvGuideRibbonsFragment, it))
            }
        }
    }

    /**
     * Load the listings for [callSigns] and notify the row adapter of any changes.
     * If no listings are returned, the adapter is left untouched.
     */
    suspend fun loadListings(callSigns: List<String>) {
        channelsViewModel.loadListings(callSigns)?.let { listings ->
            with(ribbonsAdapter) {
                listings.channels.forEach { channel ->
                    channel.callSign?.let { callSign ->
                        this.epgItemsByChannel[callSign] = channel.items ?: emptyList()
                        // The row order is read again for each channel. For listings A then B
                        // shown as rows [B, A], row 1 is notified and then row 0.
                        val currentCallSigns = this.currentList.map { it.callSign }
                        notifyRowChanged(currentCallSigns.indexOfFirst { callSign == it })
                    }
                }
            }
        }
    }

    companion object {
        /** The form the Java setup code and observers call. */
        @JvmStatic
        fun getRibbonsAdapter(fragment: TvGuideRibbonsFragment): TvGuideRibbonAdapter = fragment.ribbonsAdapter
    }
}
