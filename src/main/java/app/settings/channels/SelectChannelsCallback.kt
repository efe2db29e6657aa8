/*
 * Observer that restores the channel selection screen when it fires. It enables the save and
 * change-order buttons, then shows the save button or fades the save controls out depending on
 * canChangeOrder. It rebuilds the selection by refilling the fragment's selectedPlayables and the
 * adapter's selectedChannels from getSortedSelectedPlayables. It clears every watchlist item's
 * channel order, sets the order again from the matching selected channel, resubmits the list and
 * hands the sorted selection to the view model.
 */
package app.settings.channels

import android.view.View
import am.show
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import dt.ote.poc.data.entity.middleware.common.CustomWatchlistItem
import dt.ote.poc.presentation.settings.createprofile.SelectChannelsFragment
import gr.dorvovik.cosmotetv.android.R
import androidx.lifecycle.Observer
import app.ui.util.fadeVisibility
import dt.ote.poc.data.repository.helpers.RepositoryHelpers

class SelectChannelsCallback<T> (private val fragment: SelectChannelsFragment) : Observer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: T) {
        t as Boolean
        fragment.view
            ?.findViewById<MaterialButton>(R.id.btnSave)?.isEnabled = true
        fragment.view
            ?.findViewById<MaterialButton>(R.id.btnChangeOrder)?.isEnabled = true
        fragment.view?.findViewById<RecyclerView>(R.id.selectedChannelsRec)
            ?.let { RepositoryHelpers.setLayoutSuppressed(it, false) }
        if (!fragment.canChangeOrder()) {
            fragment.requireView().findViewById<ConstraintLayout>(R.id.clBtnsShadow)!!
                .fadeVisibility(false)
            fragment.view?.findViewById<MaterialButton>(
                R.id.btnSave
            )?.fadeVisibility(false)
        } else fragment.view
            ?.findViewById<MaterialButton>(R.id.btnSave)?.show(false)
        fragment.setFocusForChangeOrder()
        // The list padding follows the shadow bar's visibility as read at this point.
        fragment.setListPadding(
            fragment.view?.findViewById<ConstraintLayout>(R.id.clBtnsShadow)!!
                ?.visibility == View.VISIBLE
        )
        val sortedSelecteds = fragment.getSortedSelectedPlayables().toMutableList()
        fragment.selectedPlayables.clear()
        fragment.adapter.selectedChannels.clear()
        val watchlistChannels = fragment.watchlistItems.flatten().toMutableList()
        val temp = watchlistChannels.map { it.channel }
        // This is a cast, not a copy: toMutableList returns an ArrayList, so temp2 is
        // watchlistChannels itself, and the replacements below change the list that is submitted.
        val temp2 = watchlistChannels as ArrayList<CustomWatchlistItem>
        val omg = temp.toMutableList()
        val lol = omg + sortedSelecteds
        // Clears the order of each watchlist item whose channel guid matches. find returns only
        // the first match, so among items that share a guid only the first is ever rewritten.
        for (c in lol) {
            val wlItem = temp2.find { w -> c?.guid == w.channel?.guid }
            if (wlItem != null) {
                val idx = temp2.indexOf(wlItem)
                temp2.remove(wlItem)
                temp2.add(idx, wlItem.copy(channel = wlItem.channel?.copy(order = null)))
            }

        }
        // Example: watchlist A (order 3) and B (order 1), with selected B at order 2, ends as A
        // null and B 2 after both loops.
        for (pl in sortedSelecteds) {
            val wlItem = temp2.find { w -> pl.guid == w.channel?.guid }
            if (wlItem != null) {
                val idx = temp2.indexOf(wlItem)
                temp2.remove(wlItem)
                temp2.add(idx, wlItem.copy(channel = wlItem.channel?.copy(order = pl.order)))
            }

        }
        // Both collections are filled from the same sorted snapshot, so the fragment and the
        // adapter agree on the selection.
        fragment.selectedPlayables.addAll(sortedSelecteds)
        fragment.adapter.selectedChannels.addAll(fragment.selectedPlayables)

        fragment.adapter.submitList(watchlistChannels, null)
        fragment.channelsViewModel.playables = sortedSelecteds
    }
}
