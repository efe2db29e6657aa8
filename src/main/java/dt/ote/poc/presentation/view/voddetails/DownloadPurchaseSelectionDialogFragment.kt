/*
 * Shows a two-choice dialog whose first button reports through onDownloadSelected and whose second
 * reports through onPurchaseSelected. The host sets these callbacks before the user taps.
 * onViewCreated binds four child views by id into an OptionsDialogBinding, fills the title from a
 * fragment argument, and wires the clicks. Each button runs its callback and then dismisses, while
 * a tap on the blurred backdrop only dismisses.
 */
package dt.ote.poc.presentation.view.voddetails

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import binding.OptionsDialogBinding
import yl.ObfuscationHelper
import com.github.mmin18.widget.RealtimeBlurView
import com.google.android.material.button.MaterialButton
import gr.dorvovik.cosmotetv.android.R
import app.base.BaseDialogFragment

class DownloadPurchaseSelectionDialogFragment :
    BaseDialogFragment(R.layout.fragment_vod_download_purchase_selection) {

    /**
     * Runs just before dismiss when the first button is tapped; when left null, the tap only
     * closes the dialog.
     */
    var onDownloadSelected: (() -> Unit)? = null
    var onPurchaseSelected: (() -> Unit)? = null
    val endScaleFactor: Float = 1.0f
    val startScaleFactor: Float = 1.0f

    /**
     * Both size ratios come from fixed 1.0 fields, so they never vary between instances.
     */
    override fun getHeightRatio(): Float {
        return startScaleFactor
    }

    override fun getWidthRatio(): Float {
        return endScaleFactor
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Look up the dialog's views; the first missing one is reported by its resource name
        var missingId = 2131427531
        var found: OptionsDialogBinding? = null
        val backdrop = view.findViewById<android.view.View>(missingId) as RealtimeBlurView?
        if (backdrop != null) {
            missingId = 2131427584
            val firstButton = view.findViewById<android.view.View>(missingId) as MaterialButton?
            if (firstButton != null) {
                missingId = 2131427650
                val secondButton = view.findViewById<android.view.View>(missingId) as MaterialButton?
                if (secondButton != null) {
                    missingId = 2131429394
                    val title = view.findViewById<android.view.View>(missingId) as TextView?
                    if (title != null) {
                        found = OptionsDialogBinding(
                            view as ConstraintLayout,
                            backdrop,
                            firstButton,
                            secondButton,
                            title,
                            1
                        )
                    }
                }
            }
        }
        if (found == null) {
            val resourceName = view.resources.getResourceName(missingId)
            // Reached only when one of the four views is absent from the layout, so a mismatched
            // layout fails at creation rather than later on click.
            throw NullPointerException(ObfuscationHelper.decode(35, "") + resourceName)
        }
        val b = found
        val text = b.titleView as TextView

        val text2 = text
        // The also block runs even when arguments is null, so the title text is then set to null.
        arguments?.getString(ObfuscationHelper.decode(-58, "")).also { body ->
            text2.text = body
        }

        (b.primaryButton as MaterialButton).apply {
            setOnClickListener {
                onDownloadSelected?.invoke()
                // The callback fires before dismiss, so the host handles the choice while the
                // fragment is still attached.
                dismiss()
            }
        }

        (b.secondaryButton as MaterialButton).apply {
            setOnClickListener {
                onPurchaseSelected?.invoke()
                dismiss()
            }
        }

        (b.backdrop as RealtimeBlurView).apply {
            setOnClickListener {
                dismiss()
            }
        }
    }
}
