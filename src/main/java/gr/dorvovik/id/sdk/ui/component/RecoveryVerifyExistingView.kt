/*
 * Compound view that inflates a layout with a message and one button, and calls
 * verifyExistingClicked when the button is pressed. The host fills in the message through
 * setMessage.
 */
package gr.dorvovik.id.sdk.ui.component

import android.content.Context
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import callbacks.CancelableCall
import androidx.core.text.parseAsHtml
import gr.dorvovik.id.sdk.R

class RecoveryVerifyExistingView : LinearLayout {

    var verifyExistingClicked: CancelableCall? = null

    private val titleView: TextView?

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        val layout = LayoutInflater.from(context)
                .inflate(R.layout.sdk_recovery_verify_existing_view, this, false)
        titleView = layout.findViewById(R.id.text)
        val nextButton = layout.findViewById<Button>(R.id.button_next)

        addView(layout)

        // If the button is missing, no click handler is set; if the callback is unset, clicks do
        // nothing.
        nextButton?.setOnClickListener {
            verifyExistingClicked?.execute()
        }
    }

    /**
     * formattedValue is wrapped in bold tags before it is inserted into the resource string, so a
     * null value shows up in bold as the text null.
     */
    fun setMessage(message: Int, formattedValue: String?) {
        var textString = context?.resources?.getString(message, "<b>$formattedValue</b>")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            titleView?.text = textString?.parseAsHtml()
        } else {
            titleView?.text = Html.fromHtml(textString)
        }
    }

    companion object {

        private val DEFAULT_VALUE = 0
    }

}
