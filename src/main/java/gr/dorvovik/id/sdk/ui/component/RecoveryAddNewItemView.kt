/*
 * Compound view that inflates a layout for entering a new recovery value. Its next button is
 * available only while the input field holds text, and clicks on it are forwarded to
 * continueClicked. The host assigns continueClicked and calls setMessage to fill the title and, if
 * asked, the input hint.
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
import androidx.core.widget.addTextChangedListener
import callbacks.CancelableCall
import common.ClearAssociationsContinuation
import androidx.core.text.parseAsHtml
import gr.dorvovik.id.sdk.R
import gr.dorvovik.id.sdk.core.SDKConfiguration
import gr.dorvovik.id.sdk.core.flow.signin.ReadMapContinuation

class RecoveryAddNewItemView : LinearLayout {

    private val titleView: TextView?
    private val nextButton: Button?
    private val inputLabel: FormLabelTextView?

    var continueClicked: CancelableCall? = null

    var sdkConfiguration: SDKConfiguration? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        val layout = LayoutInflater.from(context)
                .inflate(R.layout.sdk_recovery_add_new_item_view, this, false)
        titleView = layout.findViewById(R.id.add_new_item_text)
        nextButton = layout.findViewById(R.id.next_button)
        inputLabel = layout.findViewById(R.id.recoveryDataEditText)

        addView(layout)
        // The configuration is read once, at construction, from the ReadMapContinuation instance
        // for this context.
        sdkConfiguration = ReadMapContinuation.getInstance(context).sdkConfiguration

        // The callback is looked up at click time, so it can be assigned after construction; while
        // it is unset, clicks do nothing.
        nextButton?.setOnClickListener {
            continueClicked?.execute()
        }

        // Starts unavailable because the field is empty when first shown.
        setNextEnabledFromText(false)

        // Each edit re-checks the text: non-empty text makes the button available, and clearing
        // the field makes it unavailable again.
        inputLabel!!.editText.addTextChangedListener {
            setNextEnabledFromText(ClearAssociationsContinuation.isNotEmpty(it?.toString()))
        }
    }

    private fun setNextEnabledFromText(enabled: Boolean) {
        // Initialization runs on every call, before isOFB is read.
        ReadMapContinuation.initialize(context)
        // In this mode the button keeps its enabled state and only its focusability changes.
        if (ReadMapContinuation.isOFB) {
            nextButton!!.isFocusable = enabled
            return
        }
        nextButton!!.isEnabled = enabled
    }

    /**
     * With isHtml, formattedValue is wrapped in bold tags, inserted into the message resource and
     * parsed as HTML; otherwise the resource is shown as is. A null shouldSetHint counts as false.
     */
    fun setMessage(message: Int, formattedValue: String?, isHtml: Boolean, shouldSetHint: Boolean?) {
        if (isHtml) {
            val textString = context?.resources?.getString(message, "<b>$formattedValue</b>")
            // API 24 (N) and later use parseAsHtml; older versions use the single-argument
            // Html.fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                titleView?.text = textString?.parseAsHtml()
            } else {
                titleView?.text = Html.fromHtml(textString)
            }
        } else {
            titleView?.text = context.getString(message)
        }

        if(shouldSetHint == true) {
            inputLabel?.setUnderlineHint(context.getString(R.string.sdk_recover_hint, formattedValue))
        }
    }

    companion object {

        private val DEFAULT_VALUE = 0
    }

}
