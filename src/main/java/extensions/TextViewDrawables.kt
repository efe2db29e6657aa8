package extensions

import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * Sets the start/top/end/bottom compound drawables (resource ids, 0 = none) at their intrinsic
 * sizes; a side not given gets none.
 */
fun TextView.setDrawablesRelativeWithDefaults(
    @DrawableRes start: Int = 0,
    @DrawableRes top: Int = 0,
    @DrawableRes end: Int = 0,
    @DrawableRes bottom: Int = 0
) = setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
