package controls

import android.content.Context
import android.view.View
import android.widget.PopupWindow

/** The popup that shows the player's extra controls above the button that opened it. */
class ControlsPopup(context: Context, contentView: View) : PopupWindow(contentView, -2, -2, true) {
    var listener: PopupWindow.OnDismissListener? = null
        set(value) {
            field = value
            setOnDismissListener(value)
        }

    fun show(anchor: View) {
        showAsDropDown(anchor)
    }
}
