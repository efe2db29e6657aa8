/*
 * A RecyclerView that draws its fading edges across its padding instead of inside it.
 */
package dt.ote.poc.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class FadingEdgePaddingRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    override fun isPaddingOffsetRequired(): Boolean {
        return true
    }

    override fun getTopPaddingOffset(): Int {
        // The offset is negative so the top edge moves upward; for example, paddingTop 16 gives an
        // offset of -16.
        return -(paddingTop)
    }

    override fun getBottomPaddingOffset(): Int {
        return paddingBottom
    }
}
