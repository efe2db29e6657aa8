/*
 * Fills a privacy-consent screen from the view model's manager and privacyConfig (icon, applied
 * label, title, description and button texts) and sends accept, reject and details taps to the
 * parent fragment. onViewCreated assigns viewModel and wires the buttons, so nothing may read
 * viewModel before it runs. When a spoken-feedback accessibility service is enabled, the outer
 * focus links are cleared and the description gets no scrolling movement method. onResume
 * reapplies makeLinks to the header text on every resume.
 */
package dt.ote.poc.presentation.settings.adminfirstlogin

import android.accessibilityservice.AccessibilityServiceInfo
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.core.view.isGone
import bindings.AcceptRejectOptionBinding
import bindings.ContentBinding
import com.bumptech.glide.d_2
import delegates.viewBinding
import gr.dorvovik.cosmotetv.android.R
import dt.ote.poc.extensions.setImage
import app.base.BaseFragment2
import links.makeLinks
import privacy.PrivacyMode
import screens.PrivacyOption

class AcceptRejectOptionFragment :
    BaseFragment2(R.layout.accept_reject_option),
    PrivacyOptionOwner {

    override val screenType = PrivacyOption.ACCEPT_REJECT
    override val isToolbarHidden: Boolean
        get() = false

    /**
     * Reading this before onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AcceptRejectViewModel

    private val binding by viewBinding(AcceptRejectOptionBinding::bind)

    override fun onResume() {
        super.onResume()
        // The header text view is found by id on the root, not through the binding, and makeLinks
        // runs again on each resume.
        binding.root.findViewById<TextView>(R.id.headerLinksInfoTextView).makeLinks()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if obtainViewModel returns another view model type.
        viewModel = obtainViewModel() as AcceptRejectViewModel
        with(binding) {
            val content = ContentBinding.bind(root)
            with(viewModel) {
                content.apply {
                    icon.setImage(manager.iconUrl)

                    // Only PrivacyMode.ACTIVE shows the applied label. Every other mode removes it
                    // from the layout.
                    appliedTxt.visibility = if (manager.privacyMode == PrivacyMode.ACTIVE) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
                // Focus is not moved out of this screen while a spoken-feedback service is running
                val accessibilityManager =
                    requireContext().getSystemService(d_2.z(4, "")) as AccessibilityManager
                // A disabled manager gives false without querying services. An enabled one with no
                // spoken-feedback services also gives false.
                val isAccessibilityModeEnabled = if (accessibilityManager.isEnabled) {
                    accessibilityManager
                        .getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
                        .isNotEmpty()
                } else {
                    false
                }
                if (isAccessibilityModeEnabled) {
                    // NO_ID removes any explicit focus target above the back button and below the
                    // bottom button.
                    backBtn.nextFocusUpId = View.NO_ID
                    bottomBtn.nextFocusDownId = View.NO_ID
                }

                val option = privacyConfig
                content.title.text = getString(option.titleRes)

                if (option.hasDescriptionButton) {
                    descBtn.text = getString(option.descriptionButtonRes)
                } else {
                    // The button is hidden rather than given text when the option has no
                    // description button.
                    descBtn.isGone = true
                }

                val additionalDescription = option.additionalDescriptionRes
                // With no additional resource, only the main description is shown. Otherwise the
                // text is main description, then the d_2.z(46, "") separator, then the additional
                // text.
                val fullDescription = if (additionalDescription == null) {
                    getString(option.descriptionRes)
                } else {
                    getString(option.descriptionRes) + d_2.z(46, "") + getString(additionalDescription)
                }
                descriptionTxt.text = fullDescription

                acceptBtn.text = getString(option.acceptRes)
                rejectBtn.text = getString(option.rejectRes)

                val scrollAccessibilityManager =
                    requireContext().getSystemService(d_2.z(3, "")) as AccessibilityManager
                val isScrollAccessibilityModeEnabled = if (scrollAccessibilityManager.isEnabled) {
                    scrollAccessibilityManager
                        .getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
                        .isNotEmpty()
                } else {
                    false
                }
                // The scrolling movement method is set only when no spoken-feedback service is
                // active.
                if (!isScrollAccessibilityModeEnabled) {
                    descriptionTxt.movementMethod = ScrollingMovementMethod()
                }
            }

            backBtn.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            // The hosting parent fragment must implement ParentCallback, or view creation fails
            // with IllegalStateException.
            val callback = parentFragment as? ParentCallback
                ?: throw IllegalStateException(d_2.z(-41, ""))
            // Each button reports this screen's ACCEPT_REJECT type together with its own action.
            acceptBtn.setOnClickListener { callback.onAcceptRejectTap(screenType, OnClickAction.ACCEPT) }
            rejectBtn.setOnClickListener { callback.onAcceptRejectTap(screenType, OnClickAction.REJECT) }
            bottomBtn.setOnClickListener { callback.onAcceptRejectTap(screenType, OnClickAction.DETAILS) }
        }
    }

    /**
     * Acknowledgement needs no handling on this screen.
     */
    override fun onAcknowledged() {
        // no op
    }
}
