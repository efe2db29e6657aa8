/*
 * Shows purchase terms as a full-screen dialog. onViewCreated looks up the required views by id
 * and fails fast if any is absent, then fills the title and the HTML terms taken from the
 * arguments, and wires the buttons. Every scroll runs updateScrollVisibility, which shows the
 * confirm button only near the end of the text or while a spoken-feedback accessibility service is
 * on. The binding must exist before the listeners, runnables and delegates are created, since they
 * all hold it.
 */
package dt.ote.poc.presentation.view.voddetails

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityManager
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat

import accessibility.SpokenTextDelegate
import bindings.BuyTermsBinding
import com.bumptech.glide.c_2
import yl.ObfuscationHelper
import com.google.android.material.button.MaterialButton
import compat.HtmlApi24
import delegates.LayoutAccessibilityDelegate
import dt.ote.poc.presentation.utils.AccessibilityText
import dt.ote.poc.presentation.view.DialogFragmentBase
import dt.ote.poc.presentation.view.landing.search.SearchActions
import dt.ote.poc.presentation.view.landing.search.SearchInsetsCallback
import helpers.UiHelper
import models.PurchaseTerms
import runnables.ScrollRunnable

class BuyTermsDialogFragment : DialogFragmentBase(2131624028) {
    lateinit var action: SearchActions

    @JvmField
    val title = c_2.F(SearchActions(4, this))

    /**
     * Both ratios are 1.0, so the dialog takes the full width and height.
     */
    override fun heightRatio(): Float = 1.0F
    override fun widthRatio(): Float = 1.0F
    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Views are looked up one after another, and missingId always holds the id of the view
        // last looked up, so a failure reports that view. The Barrier and ConstraintLayout lookups
        // are discarded, and contentLayout may be null without failing.
        val binding = run {
            view.findViewById<android.view.View>(2131427522) as Barrier?
            var missingId = 2131427579
            val confirmButton = view.findViewById<android.view.View>(2131427579) as MaterialButton?
            if (confirmButton != null) {
                missingId = 2131427596
                val closeButton = view.findViewById<android.view.View>(2131427596)
                if (closeButton != null) {
                    view.findViewById<android.view.View>(2131427752) as ConstraintLayout?
                    val contentLayout = view.findViewById<android.view.View>(2131428536) as LinearLayout?
                    missingId = 2131429046
                    val scrollView = view.findViewById<android.view.View>(2131429046) as ScrollView?
                    if (scrollView != null) {
                        missingId = 2131429468
                        val termsText = view.findViewById<android.view.View>(2131429468) as TextView?
                        if (termsText != null) {
                            missingId = 2131429474
                            val titleText = view.findViewById<android.view.View>(2131429474) as TextView?
                            if (titleText != null) {
                                return@run BuyTermsBinding(view, confirmButton, closeButton, contentLayout, scrollView, termsText, titleText)
                            }
                        }
                    }
                }
            }
            // a required view is missing from the layout
            val resourceName = view.resources.getResourceName(missingId)
            // The exception message ends with the full resource name of the first required view
            // that was not found.
            throw NullPointerException(UiHelper.decode(-47, "") + resourceName)
        }
        val terms = arguments?.getParcelable<PurchaseTerms>(ObfuscationHelper.decode(-43, ""))
        // With no arguments or no parcelable under that key, the terms text is an empty string.
        val termsHtml = terms?.termsHtml() ?: ""
        // API 24 and later go through the HtmlApi24 helper; older versions use the single-argument
        // Html.fromHtml.
        val localizedHtml: Spanned = if (Build.VERSION.SDK_INT >= 24) HtmlApi24.fromHtml(termsHtml) else Html.fromHtml(termsHtml)
        (binding.titleText as TextView).text = title.value as String
        (binding.termsText as TextView).text = localizedHtml
        // Close and confirm share one listener class, told apart by its integer argument.
        binding.closeButton.setOnClickListener(BuyTermsClickListener(this, 1))
        val scrollView = binding.scrollView as ScrollView
        // The confirm button's visibility is re-evaluated on every scroll change.
        scrollView.viewTreeObserver.addOnScrollChangedListener(ViewTreeObserver.OnScrollChangedListener { updateScrollVisibility(binding) })
        // Posting queues the runnable on the view's message queue, so it runs after onViewCreated
        // returns.
        scrollView.post(ScrollRunnable(scrollView, this, binding, 19, false))
        UiHelper.applyInsets(binding.root, false, SearchInsetsCallback(6, binding), 1)
        val confirmButton = binding.confirmButton as MaterialButton
        confirmButton.setOnClickListener(BuyTermsClickListener(this, 0))
        // One key listener instance serves both buttons.
        val keyListener = BuyTermsKeyListener(binding)
        confirmButton.setOnKeyListener(keyListener)
        binding.closeButton.setOnKeyListener(keyListener)
        val string = AccessibilityText.combine(binding.titleText as TextView, binding.termsText as TextView, confirmButton)
        val manager = confirmButton.context.getSystemService(ObfuscationHelper.decode(15, "")) as AccessibilityManager
        // Spoken feedback counts as on only when accessibility is enabled and at least one
        // spoken-feedback service is listed.
        val talkbackOn = manager.isEnabled &&
            !manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isEmpty()
        // with spoken feedback the button reads out the whole dialog text
        if (!talkbackOn) ViewCompat.setAccessibilityDelegate(confirmButton, null)
        else ViewCompat.setAccessibilityDelegate(confirmButton, SpokenTextDelegate(string, ViewCompat.getAccessibilityDelegate(confirmButton)))

        (binding.contentLayout as LinearLayout?)?.let {
            // The whole content layout becomes one screen-reader focus stop.
            ViewCompat.setScreenReaderFocusable(it, true)
            ViewCompat.setAccessibilityDelegate(it, LayoutAccessibilityDelegate(8, binding))
        }
    }


    /**
     * Example: content 2000 px and view 800 px leave 1200 px of scroll. At scrollY 1100, 1150 <
     * 1200, so the button is hidden unless spoken feedback is on. At 1160, 1210 ≥ 1200, so it is
     * shown. Content shorter than the view makes the right side negative, so the button is always
     * shown.
     */
    fun updateScrollVisibility(binding: BuyTermsBinding) {
        val scrollView = binding.scrollView as ScrollView
        val scrollY = scrollView.scrollY
        val contentHeight = scrollView.getChildAt(0).height
        var showButton = false
        // the button is shown near the end of the text, or always with spoken feedback on
        if (scrollY + 50 < contentHeight - scrollView.height) {
            val manager = requireContext().getSystemService(UiHelper.decode(3, "")) as AccessibilityManager
            val talkbackOn = manager.isEnabled &&
                !manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isEmpty()
            if (talkbackOn) showButton = true
        } else {
            showButton = true
        }
        UiHelper.setVisible(binding.confirmButton as MaterialButton, showButton)
        // When the confirm button is hidden, focus moves to the close button so it rests on a
        // visible control.
        if (!showButton) binding.closeButton.requestFocus()
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog =
        super.onCreateDialog(bundle).apply {
            // The window title is set only if the dialog has a window.
            window?.setTitle(title.value as String)
        }

}
