/*
 * Keeps one selected row by its position in selectedPosition. A click re-binds both the previously
 * selected row and the clicked one, so only the new row shows as selected, and then passes the
 * item on. Lists go through ListAdapter's diffing, and every row uses the same layout whatever
 * view type is given.
 */
package dt.ote.poc.presentation.settings.createprofile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import dt.ote.poc.data.entity.middleware.metadata.Playable
import gr.dorvovik.cosmotetv.android.R

/**
 * A list of items of which one is selected: a click selects the row and hands its item to
 * [onItemClick]. Playables show their title, anything else its text form.
 */
class SelectableItemAdapter<T : Any>(diff: DiffUtil.ItemCallback<T>, private val viewType: Int) :
    ListAdapter<T, SelectableItemAdapter.ItemHolder>(diff) {

    var onItemClick: ((T) -> Unit)? = null
    var selectedPosition = RecyclerView.NO_POSITION

    /**
     * Submits a copy, so later changes to the caller's list do not reach the list being diffed.
     */
    fun submitItems(items: List<T>) = submitList(items.toList())

    override fun getItemViewType(position: Int) = viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_selectable, parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = getItem(position)
        holder.label.text = (item as? Playable)?.title ?: item.toString()
        holder.itemView.isSelected = position == selectedPosition
        holder.itemView.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            // A row being removed or not yet laid out has no adapter position, so the click is
            // dropped.
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            val previous = selectedPosition
            selectedPosition = pos
            // selectedPosition starts as NO_POSITION, so the first click redraws only the clicked
            // row.
            if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
            notifyItemChanged(pos)
            onItemClick?.invoke(getItem(pos))
        }
    }

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = view.findViewById<TextView>(R.id.selectableItemText)!!
    }
}
