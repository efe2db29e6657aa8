/*
 * Lists Tracker items in a RecyclerView, each row being one MaterialButton whose text comes from
 * the item's title resource. DiffUtil compares items through an InterestsDiffCallback cast to a
 * Tracker callback. Each holder attaches its click listener once, when it is created, so rebinding
 * never adds listeners.
 */
package trackers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.firsttimelogin.InterestsDiffCallback
import app.ui.listeners.RowClickListener
import com.google.android.material.button.MaterialButton
import dt.ote.poc.presentation.settings.trackers.Tracker
import gr.dorvovik.cosmotetv.android.R

/**
 * The unchecked cast only holds if InterestsDiffCallback's methods accept Tracker items at
 * runtime.
 */
class TrackerAdapter(val onItemClick: (Tracker) -> Unit) :
    ListAdapter<Tracker, TrackerAdapter.TrackerViewHolder>(
        InterestsDiffCallback(1) as DiffUtil.ItemCallback<Tracker>
    ) {

    inner class TrackerViewHolder(val button: MaterialButton) : RecyclerView.ViewHolder(button) {
        init {
            // The listener receives the holder itself, not a fixed item, so a recycled holder
            // needs no new listener.
            button.setOnClickListener(RowClickListener(this))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackerViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val button =
            layoutInflater.inflate(R.layout.item_tracker, parent, false) as MaterialButton
        return TrackerViewHolder(button)
    }

    override fun onBindViewHolder(holder: TrackerViewHolder, position: Int) {
        val item = getItem(position)
        // The title is a string resource id, resolved through the button's context.
        holder.button.text = holder.button.context.getString(item.title)
    }
}
