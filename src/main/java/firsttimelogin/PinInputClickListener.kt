package firsttimelogin

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import dt.ote.poc.presentation.settings.adminfirstlogin.CreatePinFragment

/**
 * A tap on the PIN input gives it focus and opens the soft keyboard for it, as the PIN screens do
 * when they open.
 */
class PinInputClickListener(private val fragment: CreatePinFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        v.requestFocus()
        (fragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(v, 0)
    }
}
