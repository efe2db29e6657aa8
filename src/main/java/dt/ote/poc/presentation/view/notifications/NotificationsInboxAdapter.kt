package dt.ote.poc.presentation.view.notifications

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import gr.dorvovik.cosmotetv.android.R

/**
 * Rows of the notifications inbox. A click first reports the opening (onOpen), then hands the
 * item and its shared views to onSelect, while the parent fragment is there to navigate.
 */
class NotificationsInboxAdapter(
    private val parentProvider: () -> Fragment?,
    private val onOpen: (NotificationsInboxItem) -> Unit,
    private val onSelect: (Any, Map<View, String>) -> Unit
) : ListAdapter<NotificationsInboxItem, NotificationsInboxAdapter.Holder>(Diff) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.inbox_item_title)!!
        val body: TextView = view.findViewById<TextView>(R.id.inbox_item_body)!!
        val date: TextView = view.findViewById<TextView>(R.id.inbox_item_date)!!
        val unread: View = view.findViewById<View>(R.id.inbox_item_unread)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_notifications_inbox, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.title.text = item.title
        holder.body.text = item.body
        holder.date.text = item.date?.let { DateUtils.getRelativeTimeSpanString(it * 1000) } ?: ""
        holder.unread.visibility = if (item.alreadyOpened) View.INVISIBLE else View.VISIBLE
        holder.title.transitionName = "inbox_title_" + item.uuid
        holder.itemView.setOnClickListener {
            if (parentProvider() == null) return@setOnClickListener
            onOpen(item)
            onSelect(item, mapOf(holder.title as View to holder.title.transitionName))
        }
    }

    private object Diff : DiffUtil.ItemCallback<NotificationsInboxItem>() {
        override fun areItemsTheSame(oldItem: NotificationsInboxItem, newItem: NotificationsInboxItem) = oldItem.uuid == newItem.uuid
        override fun areContentsTheSame(oldItem: NotificationsInboxItem, newItem: NotificationsInboxItem) = oldItem == newItem
    }
}
