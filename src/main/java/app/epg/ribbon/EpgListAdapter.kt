/*
 * Shows a list of Playable schedule entries as small time cards, each giving the start hour and
 * minute as two-digit text. The entry that is current gets a 2dp stroke, a "now" label and the
 * theme's secondary text color, and earlier entries can be faded. onCreateViewHolder inflates the
 * row, looks up four required views and wraps them in an EpgItemBinding, throwing if any of them
 * is missing. onBindViewHolder reads the item at each position from playables and writes it into
 * those views. Replacing playables does not notify the RecyclerView, so the caller has to trigger
 * a refresh afterwards.
 */
package app.epg.ribbon

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.profiles.ui.ClickActionRunner
import app.ui.util.getColorInt
import app.ui.util.getThemeColor
import app.util.AppUtils
import db.tasks.EpgItemBinding
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.presentation.view.landing.ribbon.customView.HomeCardItem
import gr.dorvovik.cosmotetv.android.R

class EpgListAdapter(
    var clickListener: (Playable, Int) -> Unit,
    val dimPrevious: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read on every bind and count; null is treated as an empty list.
     */
    var playables: List<Playable>? = null

    override fun getItemCount() = playables?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder either returns an EpgViewHolder or throws.
        val holder = holder as EpgViewHolder
        // getOrNull gives null for a position outside the current list, and the row is then left
        // showing its earlier text with its tag cleared.
        val item = playables?.getOrNull(position)
        // Both parts are zero-padded, so a 9:05 start shows as "09" and "05".
        if (item != null) {
            (holder.binding.txtHours as TextView).text = String.format("%02d", item.startTime.hourOfDay)
            (holder.binding.txtMinutes as TextView).text = String.format("%02d", item.startTime.minuteOfHour)
            val textColor = if (item.isCurrent()) holder.secondaryTextColor else holder.primaryTextColor
            // Earlier items drop to 30% opacity only when dimPrevious is false; when it is true,
            // every item stays fully opaque.
            val alpha = if (item.isPrevious() && !dimPrevious) 0.3f else 1f
            (holder.binding.txtHours as TextView).setTextColor(textColor)
            (holder.binding.txtMinutes as TextView).setTextColor(textColor)
            (holder.binding.txtHours as TextView).alpha = alpha
            (holder.binding.txtMinutes as TextView).alpha = alpha
            // Both branches set the stroke and the label because holders are recycled, and
            // skipping one would leave a previous row's highlight on a row that is not current.
            if (item.isCurrent()) {
                (holder.binding.cvEpgItem as HomeCardItem).strokeWidth = AppUtils.dpToPx(2)
                (holder.binding.txtNow as TextView).visibility = VISIBLE
            } else {
                (holder.binding.cvEpgItem as HomeCardItem).strokeWidth = 0
                (holder.binding.txtNow as TextView).visibility = GONE
            }
            (holder.binding.cvEpgItem as HomeCardItem).playableItem = item
            // Stores the bound Playable on the view under R.id.epgItem, so code that holds only
            // the view can read the item back.
            holder.itemView.setTag(R.id.epgItem, item)
        } else {
            // Cleared so that a recycled view never carries the item of an earlier position.
            holder.itemView.setTag(R.id.epgItem, null)
        }
    }

    /**
     * Inflates the row without attaching it to the parent, then finds the card, hours, minutes and
     * now views in turn, each lookup nested inside the success of the one before.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.item_tv_guide_epgitem, parent, false)
        // Id of the view currently looked up, reported when the layout lacks it
        var missingId = R.id.cvEpgItem
        val cardItem = rootView.findViewById<View>(R.id.cvEpgItem) as HomeCardItem?
        if (cardItem != null) {
            missingId = R.id.txtHours
            val hoursText = rootView.findViewById<View>(R.id.txtHours) as TextView?
            if (hoursText != null) {
                missingId = R.id.txtMinutes
                val minutesText = rootView.findViewById<View>(R.id.txtMinutes) as TextView?
                if (minutesText != null) {
                    missingId = R.id.txtNow
                    val nowText = rootView.findViewById<View>(R.id.txtNow) as TextView?
                    if (nowText != null) {
                        val binding = EpgItemBinding(rootView as ConstraintLayout, cardItem, hoursText, minutesText, nowText)
                        return EpgViewHolder(binding).also { holder ->
                            (binding.root as ConstraintLayout).setOnClickListener(ClickActionRunner(this, holder, binding))
                        }
                    }
                }
            }
        }
        // Each step moves missingId on only after the previous lookup succeeds, so here it names
        // the first view that was not found; for example, if txtMinutes is absent, it still holds
        // R.id.txtMinutes.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Both colors are resolved once, when the holder is created, from the row's context, and are
     * then reused on every bind.
     */
    inner class EpgViewHolder(val binding: EpgItemBinding) : RecyclerView.ViewHolder(binding.root as ConstraintLayout) {
        val primaryTextColor: Int = getColorInt(itemView.context, R.color.textColorPrimary)
        val secondaryTextColor: Int = itemView.context.getThemeColor(R.attr.colorSecondary)
    }
}
