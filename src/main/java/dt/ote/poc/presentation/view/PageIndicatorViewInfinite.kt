/*
 * Page indicator that folds out-of-range positions back into range before delegating to e.
 */
package dt.ote.poc.presentation.view

import android.content.Context
import android.util.AttributeSet
import com.rd.PageIndicatorView

class PageIndicatorViewInfinite constructor(context: Context, attrs: AttributeSet?) : PageIndicatorView(context, attrs) {

     override fun e(position: Int, positionOffset: Float) {
        var chosenPosition = position
        // With count 5 and position 5, selection 0 maps to 4 and any other selection to 0; the
        // offset is unchanged.
        if (chosenPosition >= count) {
            chosenPosition = if (selection==0) count - 1 else 0
        }
        super.e(chosenPosition, positionOffset)
    }

}
