/*
 * Shows the PIN protection toggle for one profile. onActivityCreated binds the activity-scoped
 * SettingsViewModel, observes validatePinResult with SwitchPinValidationObserver, and reads the
 * profile, the starting switch state and an href from SwitchFragmentArgs before filling the header
 * and the switch row. Each toggle stores the new state on pinProtectionUseCase, sets
 * validatePinTrigger to the href, and writes a copy of languageData with the new pinProtection.
 * MyTvSettingsFragment observes that same languageData through the shared view model.
 * updateStateText keeps the description, the on/off label and its color in step with the switch.
 */
package dt.ote.poc.presentation.settings.mytvsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BaseFragment2
import androidx.core.content.ContextCompat
import dt.ote.poc.data.entity.middleware.profile.ProfileType
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile
import gr.dorvovik.cosmotetv.android.R
import images.loadImage
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelProvider
import app.settings.SettingsViewModel
import account.ui.SwitchPinValidationObserver
import account.ui.SwitchFragmentArgs
import app.ui.util.getThemeColor
import views.setVisible

class SwitchFragment : BaseFragment2() {
    @Inject
    lateinit var factory: Factory
    private lateinit var viewModel: SettingsViewModel
    private var profile: SimpleProfile? = null
    /**
     * Public Java field holding the current switch state: it comes from the arguments and is
     * overwritten on each toggle.
     */
    @JvmField var pinEnabled: Boolean = false
    /**
     * The href from the arguments, sent as the value of validatePinTrigger on every toggle.
     */
    private var sourceKey: String? = null

    override fun shouldHideLogo(): Boolean = false

    override fun getTitle(): String = getString(R.string.ms_pin_protection)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(requireActivity(), factory).get(SettingsViewModel::class.java)
        viewModel.validatePinResult.observe(viewLifecycleOwner, SwitchPinValidationObserver<Any>(this))

        // Without arguments the fields keep their defaults: the profile is null, pinEnabled is
        // false and sourceKey is null.
        arguments?.let {
            profile = SwitchFragmentArgs.fromBundle(it).simpleProfile
            pinEnabled = SwitchFragmentArgs.fromBundle(it).hasPinProtection
            sourceKey = SwitchFragmentArgs.fromBundle(it).href
        }

        view?.findViewById<TextView>(R.id.txtSettingName)?.text = getString(R.string.ms_pin_protection)
        // Must run after the arguments are read, because it checks the switch from pinEnabled;
        // called earlier, the switch would always start off.
        setupViews()
        view?.findViewById<ImageView>(R.id.userLogo)?.loadImage(profile?.avatar)
        view?.findViewById<TextView>(R.id.userName)?.text = profile?.name
        view?.findViewById<ImageView>(R.id.imgLogo)?.loadImage(profile?.avatar)
        view?.findViewById<TextView>(R.id.txtUserName)?.text = profile?.name
        view?.findViewById<ImageView>(R.id.setAdminIcon)?.setVisible(
            profile?.type == ProfileType.ADMIN
        )
        view?.findViewById<ImageView>(R.id.adminIcon)?.setVisible(
            profile?.type == ProfileType.ADMIN
        )

    }

    private fun setupViews() {
        view?.findViewById<TextView>(R.id.title)?.text = getString(R.string.ms_pin_protection)
        view?.findViewById<TextView>(R.id.switchTitle)?.text = getString(R.string.ms_pin_protection)
        // Set before the change listener is attached below, so showing the starting state does not
        // start a PIN validation.
        view?.findViewById<Switch>(R.id.switch1)?.isChecked = pinEnabled
        updateStateText(pinEnabled)
        view?.findViewById<ConstraintLayout>(R.id.switchConstraint)?.requestFocus()
        view?.findViewById<ConstraintLayout>(R.id.switchConstraint)?.let {
            // A click on the row toggles its first child
            it.setOnClickListener {
                view?.findViewById<ConstraintLayout>(R.id.switchConstraint)
                    ?.getChildAt(0)?.performClick()
            }
        }

        view?.findViewById<Switch>(R.id.switch1)?.setOnCheckedChangeListener { _, isChecked ->
            viewModel.pinProtectionUseCase.pinProtection = isChecked
            viewModel.validatePinTrigger.value = sourceKey
            pinEnabled = isChecked
            // When languageData is null it stays null; otherwise only pinProtection changes in the
            // copy, and observers of languageData see the new value.
            viewModel.languageData.value =
                viewModel.languageData.value?.copy(pinProtection = isChecked)

            if (isChecked) {
                updateStateText(true)
            } else {
                updateStateText(false)
            }
        }
    }

    /**
     * On shows the on message and label in the theme's colorSecondary, and off shows the off text
     * in textColorPrimary; requireContext throws if the fragment is not attached.
     */
    fun updateStateText(switchOn: Boolean) {
        if (switchOn) {
            view?.findViewById<TextView>(R.id.switchDescription)?.text =
                getString(R.string.ms_pin_msg_on)
            view?.findViewById<TextView>(R.id.switchState)?.text =
                getString(R.string.gen_on)
            view?.findViewById<TextView>(R.id.switchState)?.setTextColor(requireContext().getThemeColor(R.attr.colorSecondary))
        } else {
            view?.findViewById<TextView>(R.id.switchDescription)?.text =
                getString(R.string.ms_pin_msg_off)
            view?.findViewById<TextView>(R.id.switchState)?.text =
                getString(R.string.gen_off)
            view?.findViewById<TextView>(R.id.switchState)?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.textColorPrimary
                )
            )
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pin_protection, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun isNavHostChild(): Boolean = false

    companion object
}
