/*
 * Shows one help item in a full-screen dialog with no title bar. The item's title and HTML
 * description come from a HelpItem stored in the arguments under HELP_ITEM. onCreateView only
 * inflates the layout and prepares the window. onStart reads the arguments, fills the views,
 * applies the optional usageType margin change and wires up dismissal and focus, and it repeats
 * all of this each time the dialog starts again.
 */
package account.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams

import app.base.BaseDialogFragment
import app.util.AppUtils

import com.google.android.material.button.MaterialButton

import dt.ote.poc.data.entity.middleware.profile.HelpItem

import gr.dorvovik.cosmotetv.android.R

class HelpItemDialogFragment: BaseDialogFragment() {

    companion object{
        const val HELP_ITEM = "helpItem"
    }

    override fun getHeightRatio() = 1.0f
    override fun getWidthRatio() = 1.0f


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.help_item_description_layout, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Window.requestFeature only takes effect before the window's content is set, so this call
        // belongs in onCreateView and would not work from onStart.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return view
    }

    override fun onStart() {
        super.onStart()

        val title = arguments?.getParcelable<HelpItem>(HELP_ITEM)?.name
        // A missing argument or description becomes an empty string, so fromHtml always gets
        // non-null input, while a missing title stays null.
        val html = arguments?.getParcelable<HelpItem>(HELP_ITEM)?.description.orEmpty()
        // The fromHtml overload with a mode flag exists from API 24 on; older devices fall back to
        // the one-argument form, which newer APIs deprecate.
        val description = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(html)
        }

        view?.findViewById<TextView>(R.id.title)?.text = title
        view?.findViewById<TextView>(R.id.description)?.text = description

        // privacy and buy-now usages get wider side margins and no close button start margin
        if(arguments?.getString("usageType") == "privacyUsage" || arguments?.getString("usageType") == "buyNowUsage") {
            view?.findViewById<ConstraintLayout>(R.id.clContainer)
                ?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginStart = AppUtils.dpToPx(48)
                    marginEnd = AppUtils.dpToPx(48)
                }
            view?.findViewById<MaterialButton>(R.id.closeButton)
                ?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginStart = 0
                }
        }
        //set click listeners
        view?.findViewById<MaterialButton>(R.id.closeButton)
            ?.setOnClickListener { dismiss() }

        // Posting defers the focus request until the view has been attached and laid out, when
        // requestFocus can take effect.
        view?.post {
            view?.findViewById<MaterialButton>(R.id.closeButton)?.requestFocus()
        }

        view?.findViewById<MaterialButton>(R.id.closeButton)?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                view?.findViewById<MaterialButton>(R.id.closeButton)?.requestFocus()
            } else {
                view?.findViewById<TextView>(R.id.description)?.requestFocus()
            }
        }

        view?.findViewById<TextView>(R.id.description)
            ?.setOnClickListener { dismiss() }
    }
}
