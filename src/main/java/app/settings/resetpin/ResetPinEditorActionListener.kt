/*
 * Handles an editor action from a text field on the credentials confirmation screen by hiding the
 * soft keyboard and moving focus to the confirm button.
 */
package app.settings.resetpin

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import dt.ote.poc.presentation.settings.resetpin.DorvovikIdCredentialsConfirmationFragment
import gr.dorvovik.cosmotetv.android.R

class ResetPinEditorActionListener(private val fragment: DorvovikIdCredentialsConfirmationFragment) :
    TextView.OnEditorActionListener {
    /**
     * actionId and event are never read, so every editor action is handled the same way; returning
     * true marks it as consumed.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val mInput =
            fragment.requireActivity()
        val view = mInput.window.decorView
        (mInput.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            view.windowToken,
            0
        )
        // fragment.view is null when the fragment has no view, and then focus does not move.
        val button = fragment.view?.findViewById<MaterialButton>(R.id.btnConfirm)
        button?.requestFocus()
        return true
    }
}
