/*
 * Shows a PIN entry screen built on PinLoginFragment, whose title and masking are picked from the
 * "usageType" argument and the settingsItem type. newInstance packs these arguments into the
 * Bundle, and setupListeners reads "usageType" to set the title and the transformationMethod
 * before applying it. The toggle button turns that masking off and back on. setupViews either
 * finishes and posts the typed text to viewModel.pinConfirm, or sends validateHref with the pin to
 * validatePinResult. onCreate may lower endRatio on landscape, and the size getters later report
 * that value.
 */
package dt.ote.poc.presentation.utils

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import app.associations.DotPasswordTransformation
import dt.ote.poc.data.entity.middleware.profile.SettingsItem
import dt.ote.poc.data.entity.middleware.profile.Type
import gr.dorvovik.cosmotetv.android.R
import androidx.navigation.fragment.findNavController
import android.content.res.Configuration
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.settings.PinLoginFragment

class PinFragment : PinLoginFragment(){

    /**
     * Returned as-is by getHeightRatio, and nothing in this class changes it.
     */
    var startRatio: Float = -1.0f
    /**
     * Width ratio; onCreate lowers it to 0.5 when the device is in landscape.
     */
    var endRatio: Float = 0.9f

    private val pinTitle get() = view?.findViewById<TextView>(R.id.pinTitle)
    /**
     * Unlike the other lookups, this one throws if there is no view or no such id, so it may only
     * be used while the view exists.
     */
    private val pinLoginInputHandler get() = requireView().findViewById<EditText>(R.id.pinLoginInputHandler)!!
    private val btn_cancel get() = view?.findViewById<TextView>(R.id.btn_cancel)
    private val btn_toggle get() = view?.findViewById<TextView>(R.id.btn_toggle)
    private val keySeePassword get() = view?.findViewById<ImageView>(R.id.keySeePassword)
    private val forgotPin get() = view?.findViewById<TextView>(R.id.forgotPin)

    override fun getHeightRatio(): Float = startRatio

    override fun getWidthRatio(): Float = endRatio

    override fun setupViews() {

        // A PIN-type item closes the screen first and then reads the input text. This still needs
        // the view, because pinLoginInputHandler calls requireView().
        if (settingsItem?.type == Type.PIN){
            finishPin(false, false)

            // postValue hands the text to the main thread, so observers get it later and not
            // during this call.
            viewModel.pinConfirm.postValue(pinLoginInputHandler.text!!.toString())

        }else{
            validateHref?.let {
                // Setting value directly notifies observers at once and must happen on the main
                // thread. If validateHref is null, nothing is sent.
                viewModel.validatePinResult.value = Pair(it, pin)
            }
        }
    }

    override fun setupListeners() {

        // The keys match those written by newInstance. A null or unknown usageType leaves the
        // title and transformationMethod as the base class set them.
        when (arguments?.getString("usageType")) {
            "rentUsage" -> {
                pinTitle?.text = getString(R.string.vd_enter_your_pin_to_rent)
                transformationMethod = DotPasswordTransformation()
            }
            "addProfileUsage" -> {
                showAdminPinPrompt()
            }
            "settingsUsage" -> {
                // A settingsUsage item whose type matches none of these branches changes nothing
                // here.
                when {
                    settingsItem?.type == Type.MY_TV_SETTINGS
                            || settingsItem?.type == Type.SWITCH_PROFILE -> {
                        pinTitle?.text = getString(R.string.pr_pin_change_msg)
                        transformationMethod = DotPasswordTransformation()
                    }
                    settingsItem?.type == Type.MANAGE_PROFILES -> {
                        showAdminPinPrompt()
                    }
                    settingsItem?.type == Type.STORAGE -> {
                        pinTitle?.text = getString(R.string.ms_create_offline_download_pin)
                        transformationMethod = DotPasswordTransformation('\u2731')
                        pinTextList.forEach {
                            it.setTextColor(requireContext().getColor(R.color.textColorPrimary))
                        }
                    }
                    settingsItem?.type == Type.PIN -> {
                        forgotPin?.isVisible = true
                        pinTitle?.text = getString(R.string.pr_new_pin_msg)
                        transformationMethod = DotPasswordTransformation()
                    }
                }
            }
        }
        // Runs whatever branch was taken, so the last transformationMethod assigned is the one
        // shown.
        applyTransformation(transformationMethod)
    }

    private fun showAdminPinPrompt() {
        pinTitle?.text = getString(R.string.pr_admin_pin_msg)
        transformationMethod = DotPasswordTransformation()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        btn_cancel?.setOnClickListener {
            finishPin(false, false)
        }

        btn_toggle?.setOnClickListener {
            // pinEnabled true means the digits are masked. Applying null reveals them, and
            // re-enabling reapplies the saved transformationMethod instead of creating a new one.
            if (pinEnabled) {
                pinEnabled = false
                applyTransformation(null)
                keySeePassword?.setImageResource(R.drawable.ic_eye)
                btn_toggle?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_eye, 0, 0, 0)
            } else {
                pinEnabled = true
                applyTransformation(transformationMethod)
                keySeePassword?.setImageResource(R.drawable.ic_eye_blind)
                btn_toggle?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_eye_blind, 0, 0, 0)
            }
        }

        forgotPin?.setOnClickListener{
            // Navigates by destination id, with no arguments or navigation options.
            findNavController().navigate(R.id.dorvovikIdCredentialsConfirmationFragment, null, null, null)
        }

        // Posting defers focus and the soft-keyboard request until the input has been attached, so
        // the request can take effect.
        pinLoginInputHandler.post(object : Runnable {
            override fun run() {
                pinLoginInputHandler.requestFocus()
                (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(pinLoginInputHandler, 0)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        context?.let {
            // Runs in onCreate, before the ratio getters are queried, so landscape gives a width
            // ratio of 0.5 and portrait keeps 0.9.
            if (it.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                endRatio = 0.5f
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        fun newInstance(settingItem: SettingsItem?,
                        isFirstTime: Boolean,
                        validateHref: String? = null,
                        avatarHref: String? = null,
                        usageType: String?): PinFragment {

            // Null values are stored as-is under their keys, so a missing href or usageType reads
            // back as null.
            val args = Bundle().apply {
                putParcelable("settingsItem", settingItem)
                putBoolean("firstTime", isFirstTime)
                putString("validateHref", validateHref)
                putString("avatarHref", avatarHref)
                putString("usageType", usageType)
            }

            return PinFragment().apply {
                arguments = args
            }
        }
    }
}
