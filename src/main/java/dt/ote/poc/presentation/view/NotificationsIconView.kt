package dt.ote.poc.presentation.view

import bindings.LayoutBinding
import labels.ViewLabels
import strings.StringDecoder
import styleable.StyleableAttrs
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.P_2
import com.google.android.gms.internal.measurement.Y1_2

class NotificationsIconView constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs, 0) {
    val binding: LayoutBinding
    var unreadMessagesCount = 0
        set(value) {
            field = value
            if (value > 9)
                (binding.unreadCount as TextView).text = StringDecoder.decode(8, "")
            else
                (binding.unreadCount as TextView).text = value.toString()

            (binding.unreadCount as TextView).visibility = if (value >= 1) View.VISIBLE else View.GONE
            context.resources.apply {
                P_2.x(this@NotificationsIconView, getQuantityString(2131886104, value, value))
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
        val bellIcon: ImageView = Y1_2.g(this, 2131428397) as ImageView?
            ?: throw NullPointerException(StringDecoder.decode(25, "") + resources.getResourceName(2131428397))
        val unreadCount: TextView = Y1_2.g(this, 2131429308) as TextView?
            ?: throw NullPointerException(StringDecoder.decode(25, "") + resources.getResourceName(2131429308))
        binding = LayoutBinding(this, bellIcon, unreadCount, 17)

        isClickable = true
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        ViewLabels.applyLabel(this, context.getString(2132018243))

        if (attrs != null) {

            val a = context.obtainStyledAttributes(attrs, StyleableAttrs.notificationsIconView)
            val alpha = a.getFloat(0, 1f)
            a.recycle()
            bellIcon.alpha = alpha

        }
        contentDescription = context.getString(2132018243)
    }
}
