/*
 * Shows a screen with three buttons (buy now, log in with another account, continue as guest) and
 * routes the user onward once start page content arrives. In onActivityCreated, each button gets a
 * listener object built around this fragment. setLoading switches all three buttons together.
 * onStartPageContent checks the content's fields in a fixed priority order and navigates to
 * exactly one destination.
 */
package dt.ote.poc.presentation.view.login.nosubscriber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import dt.ote.poc.data.entity.middleware.landing.StartPageContent
import dt.ote.poc.data.entity.middleware.profile.SettingsItem
import dt.ote.poc.data.entity.middleware.profile.Type
import app.download.TerminalParametersRepository
import gr.dorvovik.cosmotetv.android.R
import javax.inject.Inject
import logging.Logger2
import presentation.registration.RegistrationBaseFragment
import app.request.BuyNowRequest
import app.ui.util.setViewEnabled
import login.wiring.BuyNowClickListener
import login.wiring.DefaultsHolder
import login.wiring.LoginClickListener
import login.wiring.NextClickListener
import android.widget.Button

class NoSubscriberFragment : RegistrationBaseFragment() {

    /**
     * These getters look up the view on every access through requireView, so they throw when no
     * view exists. They are only usable between onCreateView and onDestroyView.
     */
    private val btnBuyNow: Button get() = requireView().findViewById(R.id.btnBuyNow)
    private val btnLoginWithOther: Button get() = requireView().findViewById(R.id.btnLoginWithOther)
    private val btnContinueAsGuest: Button get() = requireView().findViewById(R.id.btnContinueAsGuest)
    @Inject
    lateinit var controller: TerminalParametersRepository
    @Inject
    lateinit var viewModelFactory: BuyNowRequest

    override fun shouldHideLogo(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Buy now gets initial focus before any listener is attached.
        btnBuyNow.requestFocus()
        btnBuyNow.setOnClickListener(BuyNowClickListener(this))
        btnLoginWithOther.setOnClickListener(LoginClickListener(this))
        btnContinueAsGuest.setOnClickListener(NextClickListener(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_no_subscriber, container, false)
        return view
    }

    override fun setLoading(enabled: Boolean) {
        btnLoginWithOther?.setViewEnabled(enabled)
        btnBuyNow?.setViewEnabled(enabled)
        btnContinueAsGuest?.setViewEnabled(enabled)
    }

    /**
     * Only the first matching branch runs. A subscriber list beats a daily pass, which beats a
     * profile list, then a single profile, then guest login. For example, content with both
     * availableSubscribers and profile set goes only to subscriber selection.
     */
    override fun onStartPageContent(content: StartPageContent) {
        val subscribers = content.availableSubscribers
        val profiles = content.availableProfiles
        val profile = content.profile
        val dailyPass = content.itsDailyPass
        val guestLogin = content.guestLogin
        (if (Logger2.getLevel() > 0) {
            Logger2.log(null as Throwable?, "Subscribers: $subscribers")
        } else {
            Unit
        })
        when {
            subscribers != null -> {
                // The subscriber list is converted to an array for the action, and the second
                // action argument is passed as null.
                findNavController().navigate(DefaultsHolder.selectSubscriber(subscribers.toTypedArray(), null), navGraphLazy)
            }
            dailyPass == true -> {
                showActivatePassDialog(content)
            }
            profiles != null -> {
                // A synthetic SWITCH_PROFILE settings item is passed with the whole content to
                // open profile management.
                findNavController().navigate(createManageProfilesArgs(item = SettingsItem(type = Type.SWITCH_PROFILE), content = content),navGraphLazy)
            }
            profile != null -> {
                // A null action or null interests list is passed through as null, not as an empty
                // value.
                findNavController().navigate(
                    DefaultsHolder.profileAction(
                        profile.toSimpleProfile(),
                        content.action?.href,
                        null,
                        null,
                        content.interests?.toTypedArray(),
                        null,
                        false
                    ),navGraphLazy
                )
            }
            guestLogin != null -> {
                findNavController().navigate(DefaultsHolder.guestAction(), navGraphLazy)
            }
            else -> {
                // If no field matched, error throws IllegalStateException and no navigation
                // happens.
                error("Technical error")
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
