/*
 * Base for settings screens: when the activity is created, it hides the keyboard and lets the
 * subclass set up its controller. It then observes settings from a SettingsViewModel scoped to the
 * activity and requests them only when no successful result is held. It also copies the avatar and
 * display name from the activity's ManageProfilesViewModel into an existing settingsResponse.
 */
package app.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment2
import app.content.SessionManager
import androidx.lifecycle.ViewModelProvider.Factory
import app.profiles.ui.ManageProfilesViewModel
import app.ui.util.hideKeyboard
import dt.ote.poc.data.entity.middleware.Resource
import dt.ote.poc.data.entity.middleware.profile.SettingsResponse
import gr.dorvovik.cosmotetv.android.R
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider

abstract class BaseSettingsFragment : BaseFragment2() {
    @Inject lateinit var userRepo: SessionManager
    @Inject lateinit var factory: Factory

    @JvmField protected var adapter: SettingsAdapter? = null
    @JvmField var settingsResponse: SettingsResponse? = null

    protected val isLoggedIn: Boolean get() = userRepo.needsProfileSelection()

    protected lateinit var viewModel: SettingsViewModel

    override fun getTitle() = getString(R.string.pr_settings)

    abstract fun getSettingsController()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getView()?.let {
            activity?.let { activity -> activity.hideKeyboard(it) }
        }

        // This runs before viewModel is assigned, so a subclass override that reads viewModel here
        // throws UninitializedPropertyAccessException.
        getSettingsController()

        viewModel = ViewModelProvider(requireActivity(), factory).get(SettingsViewModel::class.java)
        viewModel.settings.observe(viewLifecycleOwner, SettingsObserver<Any>(this))

        // This local shadows the viewModel property, which is why the lines below use
        // this.viewModel for settings.
        val viewModel = ViewModelProvider(requireActivity(), factory).get(ManageProfilesViewModel::class.java)
        // This only patches a response that is already held; the copy overwrites avatar and name
        // even when profileBasics holds nulls for them.
        if (viewModel.profileBasics != null && settingsResponse != null) {
            settingsResponse?.profile = settingsResponse?.profile?.copy(
                avatar = viewModel.profileBasics?.avatar,
                name = viewModel.profileBasics?.displayName,
            )
        }

        // A request is triggered only while no Success is held, for example before anything has
        // loaded.
        if (this.viewModel.settings.value !is Resource.Success<*>) {
            this.viewModel.settingsRequest.value = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_global_settings, container, false)

    override fun isPhonePersonalData() = true

    override fun isHelpFragment() = true

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
