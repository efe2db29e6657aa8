package dt.ote.poc.presentation.view.voddetails

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import binding.OptionsDialogBinding
import com.bumptech.glide.d_2
import com.github.mmin18.widget.RealtimeBlurView
import com.google.android.gms.internal.measurement.Y1_2
import com.google.android.material.button.MaterialButton
import dt.ote.poc.R
import dt.ote.poc.presentation.view.BaseDialogFragment
import strings.StringDecoder

class DownloadPurchaseSelectionDialogFragment :
    BaseDialogFragment(R.layout.fragment_vod_download_purchase_selection) {

    var onDownloadSelected: (() -> Unit)? = null
    var onPurchaseSelected: (() -> Unit)? = null
    val endScaleFactor: Float = 1.0f
    val startScaleFactor: Float = 1.0f

    override fun getStartScale(): Float {
        return startScaleFactor
    }

    override fun getEndScale(): Float {
        return endScaleFactor
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Look up the dialog's views; the first missing one is reported by its resource name
        var missingId = 2131427531
        var found: OptionsDialogBinding? = null
        val backdrop = Y1_2.g(view, missingId) as RealtimeBlurView?
        if (backdrop != null) {
            missingId = 2131427584
            val firstButton = Y1_2.g(view, missingId) as MaterialButton?
            if (firstButton != null) {
                missingId = 2131427650
                val secondButton = Y1_2.g(view, missingId) as MaterialButton?
                if (secondButton != null) {
                    missingId = 2131429394
                    val title = Y1_2.g(view, missingId) as TextView?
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
            throw NullPointerException(StringDecoder.decode(35, "") + resourceName)
        }
        val b = found
        val text = b.titleView as TextView

        val text2 = text
        arguments?.getString(d_2.z(-58, "")).also { body ->
            text2.text = body
        }

        (b.primaryButton as MaterialButton).apply {
            setOnClickListener {
                onDownloadSelected?.invoke()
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
