/*
 * Runs the registration screen: a login button and a guest button, plus turning start page content
 * into a single navigation step. The click handlers call setLoading before starting the dorvovik
 * id login or the guest continuation, and call it again if starting throws. When the base class
 * hands over StartPageContent, onStartPageContent checks its cases in a fixed priority order and
 * navigates to the first one that matches. onCreate sets the enter and shared element transitions,
 * and onCreateView inflates the layout that the button getters read from.
 */
package dt.ote.poc.presentation.view.register.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.transition.ChangeBounds
import androidx.transition.TransitionInflater
import dt.ote.poc.data.entity.middleware.landing.StartPageContent
import dt.ote.poc.data.entity.middleware.profile.SettingsItem
import dt.ote.poc.data.entity.middleware.profile.Type
import app.ui.util.setViewEnabled
import gr.dorvovik.cosmotetv.android.R
import kotlinx.coroutines.launch
import logging.Logger2
import login.wiring.SelectSubscriberAction
import presentation.registration.RegistrationBaseFragment
import presentation.registration.guestLoginContinuation
import registration.RegistrationDirections
import registration.SubscriberListAction
import android.widget.Button

class RegistrationFragment : RegistrationBaseFragment() {

    /**
     * Looked up through requireView on every access, so reading it before onCreateView has
     * returned a view, or after the view is destroyed, throws IllegalStateException.
     */
    private val btnLogin: Button get() = requireView().findViewById(R.id.btnLogin)
    private val btnContinueAsGuest: Button get() = requireView().findViewById(R.id.btnContinueAsGuest)
    
    /**
     * Passes the flag unchanged to setViewEnabled on both buttons; the click handlers pass false
     * when an action starts and true when starting it throws.
     */
    override fun setLoading(loading: Boolean) {
        
        btnLogin?.setViewEnabled(loading)
        btnContinueAsGuest?.setViewEnabled(loading)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        
        // An exception thrown synchronously by initDorvovikIdLogin goes to handleError, and the
        // buttons are set back with setLoading(true).
        btnLogin?.setOnClickListener {
            try {
                setLoading(false)
                initDorvovikIdLogin()
            } catch (ex: Exception) {
                handleError(ex)
                setLoading(true)
            }
        }
    
        btnContinueAsGuest?.setOnClickListener {
            try {
                setLoading(false)
                // The guest continuation runs in lifecycleScope, so it is cancelled when the
                // fragment's lifecycle is destroyed.
                lifecycleScope.launch {
                    guestLoginContinuation()
                }
            } catch (ex: Exception) {
                handleError(ex)
                setLoading(true)
            }
        }

        // Posted to the button's message queue, so focus is set after the current layout pass and
        // the login button starts out focused.
        btnLogin?.post {
            btnContinueAsGuest?.isFocusable = true
            btnLogin?.requestFocus()
        }
    }

    /**
     * Only the first matching case navigates. For example, content with both a profile and a
     * guestLogin opens manage profiles, and content with none of the five fields throws
     * IllegalStateException.
     */
    override fun onStartPageContent(startPageContent: StartPageContent) {
        val subscribers = startPageContent.availableSubscribers
        val availableProfiles = startPageContent.availableProfiles
        val profile = startPageContent.profile
        // A null itsDailyPass counts as false.
        val hasItsDailyPass = startPageContent.itsDailyPass == true
        val guestLogin = startPageContent.guestLogin
        
        // Builds the subscriber string only when Logger2 reports at least one tree.
        if (Logger2.treeCount() > 0) {
            Logger2.debug(null as Throwable?, "Subscribers: $subscribers")
        }
        
        when {
            subscribers != null -> {
                val directionsFactory = RegistrationDirections.factory
                val subscriberArray = subscribers.toTypedArray()
                // The factory's type id selects which subscriber action is built
                val directions = when (directionsFactory.typeId) {
                    27 -> SelectSubscriberAction(subscriberArray, null)
                    else -> SubscriberListAction(subscriberArray, null)
                }
                NavHostFragment.findNavController(this).navigate(directions, navGraphLazy)
            }
            hasItsDailyPass -> {
                showActivatePassDialog(startPageContent)
            }
            availableProfiles != null -> {
                NavHostFragment.findNavController(this).navigate(
                    createManageProfilesArgs(
                        SettingsItem(type = Type.SWITCH_PROFILE),
                        startPageContent
                    ),
                    navGraphLazy
                )
            }
            profile != null -> {
                // Passes the profile in simple form, plus the action href and the interests as an
                // array; each is null when its source is null.
                val directions = RegistrationDirections.factory.manageProfilesAction(
                    profile.toSimpleProfile(),
                    startPageContent.action?.href,
                    null,
                    null,
                    startPageContent.interests?.toTypedArray(),
                    null,
                    false
                )
                NavHostFragment.findNavController(this).navigate(directions, navGraphLazy)
            }
            guestLogin != null -> {
                NavHostFragment.findNavController(this)
                    .navigate(RegistrationDirections.factory.guestAction())
            }
            else -> {
                throw IllegalStateException("Technical error")
            }
        }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_registration, container, false)
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // inflate transitions to apply
        val changeBoundsTransition = ChangeBounds()
        // activity!! throws if the fragment is not attached when onCreate runs.
        val enterTransition =
            TransitionInflater.from(activity!!).inflateTransition(
                android.R.transition.move
            )

        // set an enter transition
        this.enterTransition = enterTransition
        // Shared elements move and resize over 500 ms and slow down toward the end because of the
        // decelerate interpolator.
        changeBoundsTransition.setDuration(500L)
        changeBoundsTransition.setInterpolator(DecelerateInterpolator())
        sharedElementEnterTransition = changeBoundsTransition
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
