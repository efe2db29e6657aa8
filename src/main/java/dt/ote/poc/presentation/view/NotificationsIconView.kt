/*
 * A clickable bell icon with an unread-count badge, inflated from a layout whose two children are
 * held in a LayoutBinding. Assigning unreadMessagesCount updates the badge text, its visibility
 * and the view's state description. bellIconAlpha reads and writes the icon's alpha, which starts
 * from an XML attribute.
 */
package dt.ote.poc.presentation.view

import bindings.LayoutBinding
import labels.ViewLabels
import yl.ObfuscationHelper
import styleable.StyleableAttrs
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import gr.dorvovik.cosmotetv.android.R

class NotificationsIconView constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs, 0) {
    val binding: LayoutBinding
    /**
     * The setter does not run at construction, so until the count is first assigned the badge
     * shows whatever the layout defines.
     */
    var unreadMessagesCount = 0
        set(value) {
            field = value
            // Counts above 9 show a fixed string instead of digits: 3 shows "3", 12 shows the
            // fixed string, and 0 or any negative value hides the badge.
            if (value > 9)
                (binding.unreadCount as TextView).text = ObfuscationHelper.decode(8, "")
            else
                (binding.unreadCount as TextView).text = value.toString()

            (binding.unreadCount as TextView).visibility = if (value >= 1) View.VISIBLE else View.GONE
            context.resources.apply {
                // The plural form is chosen by value, and value is also the format argument.
                ViewCompat.setStateDescription(this@NotificationsIconView, getQuantityString(R.plurals.notifications_unread, value, value))
            }
        }

    var bellIconAlpha: Float
        get() = (binding.bellIcon as ImageView).alpha
        set(value) {
            (binding.bellIcon as ImageView).alpha = value
        }

    init {
        LayoutInflater.from(context).inflate(2131624552, this)
        // Both child views must be present in the inflated layout
        val bellIcon: ImageView = this.findViewById<android.view.View>(2131428397) as ImageView?
            ?: throw NullPointerException(ObfuscationHelper.decode(25, "") + resources.getResourceName(2131428397))
        val unreadCount: TextView = this.findViewById<android.view.View>(2131429308) as TextView?
            ?: throw NullPointerException(ObfuscationHelper.decode(25, "") + resources.getResourceName(2131429308))
        binding = LayoutBinding(this, bellIcon, unreadCount, 17)

        isClickable = true
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        ViewLabels.applyLabel(this, context.getString(R.string.main_profile_notifications))

        if (attrs != null) {

            val a = context.obtainStyledAttributes(attrs, StyleableAttrs.notificationsIconView)
            // Defaults to fully opaque when the attribute is unset; without attrs the icon keeps
            // the layout's alpha.
            val alpha = a.getFloat(0, 1f)
            a.recycle()
            bellIcon.alpha = alpha

        }
        contentDescription = context.getString(R.string.main_profile_notifications)
    }
}
