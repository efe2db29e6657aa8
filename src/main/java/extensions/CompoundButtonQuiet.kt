package extensions

import android.widget.CompoundButton

/**
 * Sets the checked state without telling the button's OnCheckedChangeListener: the listener is
 * taken off for the change and put back after it.
 */
fun CompoundButton.setCheckedQuietly(checked: Boolean) {
    val field = runCatching {
        CompoundButton::class.java.getDeclaredField("mOnCheckedChangeListener").apply { isAccessible = true }
    }.getOrNull()
    val listener = field?.get(this) as CompoundButton.OnCheckedChangeListener?
    setOnCheckedChangeListener(null)
    isChecked = checked
    setOnCheckedChangeListener(listener)
}
