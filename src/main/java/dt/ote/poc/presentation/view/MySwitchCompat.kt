/*
 * A switch that takes optional checked and unchecked labels from XML and reports the current one
 * to accessibility services.
 */
package dt.ote.poc.presentation.view

import gr.dorvovik.cosmotetv.android.R
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo
import androidx.appcompat.widget.SwitchCompat

class MySwitchCompat constructor(context: Context, attrs: AttributeSet?) :SwitchCompat(context, attrs) {
    val checkedText: CharSequence?
    val uncheckedText: CharSequence?

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        val name = context.getString(2132017296)
        info.extras.putCharSequence("", name)
        // A label missing from XML falls back to a string resource for that state.
        val text = if (isChecked) checkedText ?: context.getString(2132018731) else uncheckedText ?: context.getString(2132018423)
        // stateDescription exists from API 30 (R); older versions put the text in the node extras
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) info.stateDescription = text else info.extras.putCharSequence("", text)
    }

    init {
        var checked: CharSequence? = null
        var unchecked: CharSequence? = null

        // Without attrs both labels stay null, so only the fallback strings are used.
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.MySwitchCompat, 0, 0)
            checked = a.getText(0)
            unchecked = a.getText(1)
            a.recycle()
        }

        checkedText = checked
        uncheckedText = unchecked
    }
}
