/*
 * Hosts a screen that gets two view models, shared through the activity, from an injected factory
 * once the activity exists. It then hooks three observers and a click listener, each given this
 * fragment, to the view models' results and the done button. On phones, resuming sets the done
 * button's bottom margin, which depends on whether the host is the splash activity.
 */
package dt.ote.poc.presentation.settings.resetpin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.associations.PinValidationViewModel
import app.base.BaseFragment2
import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.presentation.view.login.splash.SplashActivity
import gr.dorvovik.cosmotetv.android.R
import javax.inject.Inject
import com.google.android.material.button.MaterialButton
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelProvider
import app.settings.resetpin.DorvovikIdViewModel
import app.settings.resetpin.PinChangedObserver
import app.settings.resetpin.ProfileListAdapter
import app.settings.resetpin.ProfilesObserver
import app.settings.resetpin.ResetPinClickListener
import app.settings.resetpin.ServiceErrorObserver
import app.ui.util.isTablet
import app.util.AppUtils

class ResetProfilePinFragment : BaseFragment2(){

    /**
     * Must be injected before onActivityCreated runs, because both view model lookups there read
     * it.
     */
    @Inject
    lateinit var factory: Factory

    lateinit var viewModel: DorvovikIdViewModel

    /**
     * Looked up again on every access, and null whenever the fragment has no view.
     */
    private val btnDone get() = view?.findViewById<MaterialButton>(R.id.btnDone)

    @JvmField var pinHandler: ProfileListAdapter? = null
    @JvmField var hrefContainer: HrefContainer? = null
    private var selectedPosition: Int = 0
    var lastFocusedPosition = 0

    override fun getTitle(): String = getString(R.string.ms_reset_pin_title)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoping the provider to requireActivity() hands back the same instance to anything else
        // in this activity that asks for this class.
        viewModel = ViewModelProvider(requireActivity(), factory).get(DorvovikIdViewModel::class.java)

        ViewModelProvider(requireActivity(), factory).get(PinValidationViewModel::class.java).apply {
            // Observers are tied to viewLifecycleOwner, which exists only after onCreateView, so
            // this setup can't move earlier.
            pinConfirm.observe(viewLifecycleOwner, PinChangedObserver<Any>(this@ResetProfilePinFragment))
        }
        viewModel.switchProductResult.observe(viewLifecycleOwner, ServiceErrorObserver<Any>(this))
        // Bound to the view's lifecycle, so it is removed once this fragment's view is destroyed.
        viewModel.profileResult.observe(viewLifecycleOwner, ProfilesObserver<Any>(this))

        // If the view is missing, btnDone is null and no listener is set.
        btnDone?.setOnClickListener (ResetPinClickListener(this))
    }

    override fun isHelpFragment(): Boolean = true

    override fun isPhonePersonalData(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    = inflater.inflate(R.layout.fragment_reset_profile_pin, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Tablets keep the margin set by the layout. On a phone inside SplashActivity the margin
        // becomes dpToPx(48), and anywhere else dpToPx(18).
        context?.takeUnless {
            it.isTablet
        }?.let {
            if (activity is SplashActivity) {
                btnDone?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = AppUtils.dpToPx(48)
                }
            } else {
                btnDone?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = AppUtils.dpToPx(18)
                }
            }
        }
    }

}
