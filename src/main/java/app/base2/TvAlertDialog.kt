/*
 * Shows an untitled, single-button alert dialog in the TV dialog theme. It inflates the dialog
 * layout, hides the negative button, fills in the message and the positive button's title, and
 * wires that button to a DialogButtonClickListener built from the listener and the dialog. Any
 * exception while building or showing is caught and printed, so a failure leaves no dialog on
 * screen instead of propagating to the caller.
 */
package app.base2

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import dialogs.DialogButtonClickListener
import gr.dorvovik.cosmotetv.android.R

object TvAlertDialog {

    @JvmStatic
    fun show(context: Context?, message: String, buttonTitle: String, listener: ViewContract?) {
        // A null context makes the call a silent no-op.
        if (context == null)
            return
        try {
            val themedCtx = Dialog(context, R.style.TVDialogTheme)
            try {
                // Android rejects window features once content has been set, so this has to come
                // before setContentView below.
                themedCtx.requestWindowFeature(Window.FEATURE_NO_TITLE)
            } catch (e: Exception) {
            }

            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val root = inflater.inflate(R.layout.sdk_tv_alert_dialog, null) ?: return

            val dialogMessageTextView = root.findViewById<View>(R.id.textView_dialog_message) as TextView
            val button = root.findViewById<View>(R.id.positive_dialog_button) as Button
            val button2 = root.findViewById<View>(R.id.negative_dialog_button) as Button
            button2.visibility = View.GONE

            dialogMessageTextView.text = message
            button.text = buttonTitle
            // The positive button takes focus so that remote D-pad input lands on it first.
            button.requestFocus()

            button.setOnClickListener(DialogButtonClickListener(listener, themedCtx))

            themedCtx.setContentView(root)
            themedCtx.setCanceledOnTouchOutside(true)
            themedCtx.setCancelable(true)
            themedCtx.setOnCancelListener(DismissOnCancelListener.INSTANCE)

            // A transparent window background lets the inflated layout's own background show
            // instead of the theme's window background.
            themedCtx.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            themedCtx.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
