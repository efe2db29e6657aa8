/*
 * Shows one privacy option with a switch, a listener button and a revoke button, filled from the
 * admin settings of a PrivacySettingsViewModel shared with the parent fragment. onViewCreated
 * wires the listeners, binds the icon, badge, title and descriptions from state, and adjusts focus
 * and scrolling when a spoken feedback accessibility service is enabled. With no switchConfig,
 * switch and revoke events go to the parent through ParentCallback; otherwise they go to the view
 * model with this fragment as the PrivacyOptionOwner, and the fragment observes privacySettings.
 */
package dt.ote.poc.presentation.settings.adminfirstlogin

import android.accessibilityservice.AccessibilityServiceInfo
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.fragment.app.viewModels
import databinding.FragmentPrivacyOptionBinding
import databinding.LayoutPrivacyOptionContentBinding
import delegates.viewBinding
import gr.dorvovik.cosmotetv.android.R
import dt.ote.poc.extensions.bindImage
import dt.ote.poc.presentation.settings.PrivacySettingsViewModel
import app.base.BaseFragment2
import model.PrivacyMode
import options.PrivacyOption

class SwitchPrivacyOptionFragment : BaseFragment2(R.layout.fragment_privacy_option), PrivacyOptionOwner{

    /**
     * Scoped to the parent fragment, so the parent and its other children share this instance; the
     * fragment must be hosted in a parent fragment or requireParentFragment throws.
     */
    private val viewModel: PrivacySettingsViewModel by viewModels({ requireParentFragment() })
    val binding by viewBinding(FragmentPrivacyOptionBinding::bind)
    /**
     * Read once on first access; if adminSettings later returns a different object, this fragment
     * keeps the first one.
     */
    val state: PrivacyState by lazy { viewModel.adminSettings }

    private val item = PrivacyOption.SWITCH

    /**
     * No title without switchConfig, the same case in which the parent takes over the option's
     * events.
     */
    override fun getTitle(): String? =
        if (state.switchConfig == null) null
        else getString(state.item.titleRes)

    override fun onSettingsChanged() {
    }

    override fun onResume() {
        super.onResume()
        u4.a_2.requestAccessibilityFocus(binding.root.findViewById<TextView>(R.id.title))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {

            // Without switch settings the parent screen has to handle the option
            val callback: ParentCallback? = if (state.switchConfig == null) {
                // A parent that does not implement ParentCallback makes error throw an
                // IllegalStateException while the view is created.
                parentFragment as? ParentCallback
                    ?: error(com.bumptech.glide.d_2.z(1281, ""))
            } else {
                null
            }

            // The callback is chosen once per view, so routing of switch and revoke events stays
            // fixed for that view's lifetime.
            isChecked.setOnCheckedChangeListener { _, checked ->
                if (callback != null) callback.onOptionChecked(checked)
                else viewModel.changeSetting(this@SwitchPrivacyOptionFragment)
            }
            // Listener clicks always go to the view model, whether or not a parent callback
            // exists.
            isListener.setOnClickListener { viewModel.isListenerClicked(this@SwitchPrivacyOptionFragment) }
            revokeButton.setOnClickListener {
                if (callback != null) callback.onRevokeClicked()
                else viewModel.revokeConfirmation(this@SwitchPrivacyOptionFragment)
            }

            // The content layout's views are looked up under the same root as the fragment
            // binding.
            with(LayoutPrivacyOptionContentBinding.bind(root)) {
                icon.bindImage(state.profile.icon)
                // The badge is shown only in CONFIRMATION mode.
                badge.visibility = if (state.profile.mode == PrivacyMode.CONFIRMATION) View.VISIBLE else View.GONE
                val accessibilityManager = requireContext().getSystemService(u4.a_2.o(4, "")) as AccessibilityManager
                // TalkBack counts as on when a spoken feedback service is enabled
                val isTalkBackOn: Boolean = accessibilityManager.run {
                    // With accessibility off this is false at once; with only non-spoken services
                    // enabled the list is empty and it is also false.
                    if (!isEnabled) false else {
                        val enabledServices =
                            getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
                        enabledServices.isNotEmpty()
                    }
                }

                if (isTalkBackOn) {
                    // -1 equals View.NO_ID, which clears these explicit focus links so default
                    // focus order applies.
                    isListener.setNextFocusUpId(-1)
                    isChecked.setNextFocusDownId(-1)
                }

                val item = state.item
                title.text = getString(item.titleRes)
                isChecked.isChecked = state.isChecked
                // Only multiple-option items show the switch label, which also becomes the
                // switch's content description.
                if (item.isMultipleOptions) {
                    switchDescription.text = getString(item.switchRes)
                    isChecked.contentDescription = getString(item.switchRes)
                } else {
                    switchDescription.visibility = View.GONE
                }
                when {
                    // The full description wins; otherwise the description is shown alone when
                    // there is no note, or joined with the note.
                    item.fullDescriptionRes != null ->
                        useTalkBackDesc.text = getString(item.fullDescriptionRes)
                    item.noteRes == null ->
                        useTalkBackDesc.text = getString(item.descriptionRes)
                    else ->
                        useTalkBackDesc.text =
                            getString(item.descriptionRes) + u4.a_2.o(16, "") + getString(item.noteRes)
                }

                val descriptionAccessibilityManager =
                    requireContext().getSystemService(u4.a_2.o(2773, "")) as AccessibilityManager
                val isDescriptionTalkBackOn = if (descriptionAccessibilityManager.isEnabled()) {
                    // check if talkback is on
                    descriptionAccessibilityManager.getEnabledAccessibilityServiceList(
                        AccessibilityServiceInfo.FEEDBACK_SPOKEN
                    ).isNotEmpty()
                } else {
                    // accessibility is off anyway
                    false
                }
                // Scrolling is added only when no spoken feedback service is on; otherwise the
                // default movement method stays.
                if (!isDescriptionTalkBackOn) {
                    useTalkBackDesc.movementMethod = ScrollingMovementMethod()
                }
            }
        }

        // Without switchConfig the parent handles changes, so privacySettings is not observed.
        if (state.switchConfig == null) return

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed; each emission
        // calls onSettingsChanged.
        viewModel.privacySettings
            .observe(viewLifecycleOwner) { onSettingsChanged() }
    }
    /**
     * Always returns SWITCH, independent of state.item.
     */
    override fun getPrivacyOption() = item
    override fun isPrivacyLocked() = false

}
