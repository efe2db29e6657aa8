package dt.ote.poc.presentation.view.landing.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.navigation.NavigationItem
import gr.dorvovik.cosmotetv.android.R

/**
 * The entries of the app's menu ([NavigationItem]), each with its title and icon; a click hands the
 * entry's id (its abbreviation) to [onClick].
 */
class MenuAdapter(private val onClick: (String) -> Unit) : RecyclerView.Adapter<MenuAdapter.MenuHolder>() {

    private val items = NavigationItem.values().toList()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MenuHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_menu_entry, parent, false) as TextView)

    override fun onBindViewHolder(holder: MenuHolder, position: Int) {
        val item = items[position]
        holder.label.setText(item.stringRes)
        holder.label.setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconRes, 0, 0, 0)
        holder.label.setOnClickListener { onClick(item.abbreviation) }
    }

    class MenuHolder(val label: TextView) : RecyclerView.ViewHolder(label)
}
