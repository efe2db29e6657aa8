/*
 * Decides where the app goes on startup. onResume checks whether the device is supported and, if
 * so, sets a device-authorization request on the view model's authDeviceRequests. The start page
 * result arrives through startPage, which onViewCreated observes with a StartPageObserver bound to
 * this fragment. onStartPageContent then picks a single destination, checking stored consent
 * before anything else. onCreate must run first because onViewCreated and onResume both use
 * splashViewModel, and the upgrade and login-error handlers are public methods that read the
 * injected controllers and the current view.
 */
package dt.ote.poc.presentation.view.login.splash

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.LocaleListCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import analytics.Analytics
import app.associations.ErrorMessages
import app.download.TerminalParametersRepository
import app.download.UpgradeChecker
import androidx.lifecycle.ViewModelProvider.Factory
import app.splash.NoNetworkDirections
import app.splash.SplashConstants
import app.splash.SplashViewModel
import app.splash.StartPageObserver
import app.util.AppUtils
import views.ViewUtils
import timber.log.Timber
import dt.ote.poc.data.entity.middleware.Resource
import dt.ote.poc.data.entity.middleware.auth.GetAuthDeviceRequest
import dt.ote.poc.data.entity.middleware.common.UpgradeStatus
import dt.ote.poc.data.entity.middleware.landing.StartPageContent
import dt.ote.poc.data.entity.middleware.profile.SettingsItem
import dt.ote.poc.data.entity.middleware.profile.Type
import dt.ote.poc.data.exception.MissingDataException
import gr.dorvovik.cosmotetv.android.R
import presentation.registration.RegistrationBaseFragment
import java.io.IOException
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.Instant
import android.widget.ImageView
import android.widget.ProgressBar

class SplashFragment : RegistrationBaseFragment() {

	/**
	 * requireView makes this throw when the view is absent. progressBar instead returns null, so
	 * handleLoginError can run safely after the view is gone.
	 */
	private val imgLogo: ImageView get() = ViewCompat.requireViewById<ImageView>(requireView(), R.id.imgLogo)
	private val progressBar: ProgressBar? get() = view?.findViewById<ProgressBar>(R.id.progressBar)

	@Inject
	lateinit var viewModelFactory: Factory

	@Inject
	lateinit var forceUpgradeController: UpgradeChecker

	@Inject
	lateinit var terminalParametersController: TerminalParametersRepository

	private lateinit var splashViewModel: SplashViewModel

	/**
	 * The no-argument Handler binds to the Looper of the thread that first reads this property.
	 * onStop clears everything queued on it.
	 */
	val handler by lazy(LazyThreadSafetyMode.NONE) { Handler() }

	override fun isNotNetworkCheck(): Boolean {
		return false
	}

	override fun setLoading(loading: Boolean) {

	}

    override fun onStartPageContent(startPageContent: StartPageContent) {

        val subscribers = startPageContent.availableSubscribers
        val profiles = startPageContent.availableProfiles
        val profile = startPageContent.profile
        val itsDailyPass = startPageContent.itsDailyPass
        val guestLogin = startPageContent.guestLogin
        val register = startPageContent.register
        val login = startPageContent.login

        Timber.d("Subscribers: $subscribers")

        // Consent is asked again when it was never given or has expired
        val migrateConsent =
            (AppUtils.getPrefs().getInt("lastConsentVersion", 0) < 1
                    || (DateTime().compareTo(
                Instant(
                    AppUtils.getPrefs().getLong("lastConsentUpdate", 0L)
                ).toDateTime().plusDays(
                    terminalParametersController.loadCachedParameters()?.consentDurationDays
                        ?: 90
                )
            ) > 0))

        // Branch order sets priority: consent, subscriber choice, daily pass dialog, profile
        // switch, first-time login, welcome registration, then guest home. Content that matches
        // none of these throws. For consent, a missing lastConsentVersion reads as 0, which is
        // below 1, so consent is asked. A missing lastConsentUpdate reads as epoch 0, and 0 plus
        // 90 days is long past, so consent is also asked. Otherwise, with no cached parameters,
        // consent given 91 days ago is past the 90-day window and is asked again.
        if (migrateConsent) {
            findNavController().navigate(
                SplashConstants.directionsToManageTrackers(true),
                navGraphLazy
            )
        } else if (subscribers != null) {
            findNavController().navigate(
                SplashConstants.directionsToSelectSubscriber(subscribers.toTypedArray()),
                navGraphLazy
            )
        } else if (itsDailyPass == true) {
            // No navigation happens here, so the dialog decides what comes next.
            showActivatePassDialog(startPageContent)
        } else if (profiles != null) {
            findNavController().navigate(
                createManageProfilesArgs(
                    SettingsItem(type = Type.SWITCH_PROFILE), startPageContent
                ),
                navGraphLazy
            )
        } else if (profile != null) {
            findNavController().navigate(
                SplashConstants.directionsToFirstTimeLogin(
                    profile.toSimpleProfile(),
                    startPageContent.action?.href,
                    startPageContent.interests?.toTypedArray()
                ), navGraphLazy
            )
        } else if (register != null && login != null) {
            // The logo is a shared element named "imgLogo", so the destination must use the same
            // transition name. Unlike the other routes, this navigation passes no navGraphLazy
            // options.
            val extras = FragmentNavigatorExtras(imgLogo to "imgLogo")
            findNavController().navigate(
                SplashConstants.directionsToWelcomeRegistrationFragment(),
                extras
            )
        } else if (guestLogin != null) {
            findNavController().navigate(SplashConstants.directionsToGuestHome())
        } else {
            throw IllegalStateException("Technical error")
        }
    }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The view model is created here so that it exists before onViewCreated and onResume use
		// it. The memory data source is cleared on every creation, including recreation.
		splashViewModel = ViewModelProvider(this, viewModelFactory).get(SplashViewModel::class.java)
		memoryDataSource.clearAll()
	}

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
	) =
			inflater.inflate(R.layout.fragment_splash, container, false)

	override fun onResume() {
		super.onResume()

		//android tv
		val isSupported = context?.let {
			val uiModeManager = (it.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager)
			!(uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION &&
					Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
		} ?: true
		// isSupported is false only for a television UI mode running below API 26 (O). A missing
		// context counts as supported.
		if (isSupported) {
			requestAuthDevice(false)
		} else {
			findNavController().navigate(SplashConstants.directionsToUnsupportedDevice())
		}
	}

	override fun onStop() {
		super.onStop()
		// A null token matches every pending callback and message.
		handler.removeCallbacksAndMessages(null)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Tying the observer to viewLifecycleOwner stops delivery once the view is destroyed, even
		// while the fragment lives on.
		splashViewModel.startPage.observe(viewLifecycleOwner, StartPageObserver<Resource<StartPageContent>>(this))
	}

	fun requestAuthDevice(force: Boolean) {
		val manufacturer = Build.MANUFACTURER
		// The model comes from a string resource rather than from Build.MODEL.
		val model = requireContext().getString(R.string.device_model)
		val udid = Settings.Secure.getString(
			requireActivity().contentResolver,
			Settings.Secure.ANDROID_ID
		)
		// The first default locale is used, and the non-null assertion throws if that list is
		// empty.
		val language = LocaleListCompat.getDefault()[0]!!.language
		val url = "https://mwapi-prod.example/api/v3.4/content/root{?apiKey,manufacturer,model,udid,language}"
		val request = GetAuthDeviceRequest(
			url = url,
			udid = udid,
			apiKey = "YOUR_API_KEY",
			manufacturer = manufacturer,
			model = model,
			language = language
		)

		// The new request is compared with the current value using !=. When force is false, an
		// unchanged request is not set again, so a repeat onResume leaves the value alone. When
		// force is true, it is always set.
		if (splashViewModel.authDeviceRequests.value != request || force)
			splashViewModel.authDeviceRequests.value = request
	}

	/**
	 * checkUpgrade is called, and status is read right after it, so only the status available at
	 * that moment is handled. The host activity must implement UpdateInterface or the cast throws.
	 * A null url shows no dialog.
	 */
	fun handleUpgradeStatus() {
		forceUpgradeController.checkUpgrade()
		forceUpgradeController.status.also {
			when (it) {
				is UpgradeStatus.Mandatory -> it.run {
					if (it.url != null)
						(activity as UpdateInterface).showUpdateDialog(it.url, true)
				}
				is UpgradeStatus.Optional -> it.run {
					if (it.url != null)
						(activity as UpdateInterface).showUpdateDialog(it.url, false)
				}
				else -> {}
			}
		}
	}

	/**
	 * Error routing works as follows. NotExistingSubscriptions goes to guest home.
	 * SuspendedSubscription is passed to the base handleError. Anything else opens the no-network
	 * screen. For an IOException, that screen shows the wifi-off icon and the network message. For
	 * any other error, it shows the generic icon and the ErrorMessages text. In every case the
	 * progress bar is hidden first.
	 */
	fun handleLoginError(throwable: Throwable) {
		Timber.e(throwable, "Login error")
		Analytics.getInstance().reportException(throwable)
		progressBar?.let { ViewUtils.setVisible(it, false) }
		// A code check alone is not enough, since only MissingDataException exposes code. Other
		// exception types fall through to the last branch.
		if (throwable is MissingDataException && throwable.code == "NotExistingSubscriptions")
			findNavController().navigate(SplashConstants.directionsToGuestHome())
		else if (throwable is MissingDataException && throwable.code == "SuspendedSubscription") {
			handleError(throwable)
			return
		} else findNavController().navigate(
			NoNetworkDirections(
				when (throwable) {
					is IOException -> R.drawable.ic_round_wifi_off_24
					else -> R.drawable.ic_baseline_error_outline_24
				},
				when (throwable) {
					is IOException -> getString(R.string.mydl_check_your_network)
					else -> ErrorMessages.instance.messageFor(requireContext(), throwable, false)
				}
			)
		)
	}

	/**
	 * The host activity implements this, and handleUpgradeStatus reaches it through a cast.
	 * isMandatory is true only for UpgradeStatus.Mandatory.
	 */
	interface UpdateInterface {
		fun onUpdateDismissed()
		fun showUpdateDialog(url: String, isMandatory: Boolean)
	}

}
