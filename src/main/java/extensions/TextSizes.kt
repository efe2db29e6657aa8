package extensions

import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.DimenRes

/** Sets the text size to the dimension resource's size in pixels. */
fun TextView.setTextSizeRes(@DimenRes sizeRes: Int) {
    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(sizeRes))
}
