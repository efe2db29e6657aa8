/*
 * Shows the account's profiles and runs one of two modes chosen by settingsItem.type: in
 * SWITCH_PROFILE, tapping a profile switches to it, after a pin when the profile asks for one; in
 * MANAGE_PROFILES, tapping opens that profile's edit screen or profile creation. Profiles come
 * from the navigation arguments, from a sticky EventBus pair, or from the view model's
 * startPageContent when the arguments carry none. Each source runs setAvailableProfiles, then
 * bindStartPageContent, then setupProfileList, in that order, because setupProfileList reads the
 * addNewProfileHref that bindStartPageContent sets. Actions that need a pin record their intent in
 * pinRequestMode (and pendingProfile) before the pin screen opens, and onPinEntered reads that
 * intent back. The same screen object changes mode in place by mutating settingsItem.type and
 * rebuilding the header and list.
 */
package dt.ote.poc.presentation.settings.manageprofiles

import actions.onAction
import actions.setVisibility
import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment2
import com.google.android.material.button.MaterialButton
import dt.ote.poc.data.entity.events.NetworkConnectivityChangedEvent
import dt.ote.poc.data.entity.middleware.Resource
import dt.ote.poc.data.entity.middleware.landing.StartPageContent
import dt.ote.poc.data.entity.middleware.metadata.RatingType
import dt.ote.poc.data.entity.middleware.profile.ProfileType
import dt.ote.poc.data.entity.middleware.profile.SettingsItem
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile
import dt.ote.poc.data.entity.middleware.profile.Type
import dt.ote.poc.presentation.utils.NonClickableToolbar
import dt.ote.poc.presentation.view.landing.MainActivity
import dt.ote.poc.presentation.view.login.splash.SplashActivity
import app.ui.util.setViewEnabled as enable
import app.ui.util.isTablet
import gr.dorvovik.cosmotetv.android.R
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.ui.navigation.NavigationItem
import network.interceptors.RedirectInterceptor
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime
import org.joda.time.Instant
import app.associations.PinValidationViewModel as PinManagementViewModel
import app.profiles.ui.StartPageViewModel as ManageProfileViewModel
import app.profiles.ui.ManageProfilesFragmentArgs
import profiles.ManageProfilesFragmentDirections
import app.profiles.ui.ProfilesAdapter
import profiles.ValidatePinObserver
import app.repository.offline.ProfileRepository
import app.download.TerminalParametersRepository as TerminalParametersController
import app.ui.util.setViewEnabled
import app.request.NavigationMenuPinRequest
import app.util.AppUtils

class ManageProfilesFragment : BaseFragment2() {

    companion object {
        /**
         * The values pinRequestMode can hold; onPinEntered branches on them to resume the flow
         * that asked for a pin.
         */
        private const val RESET_PROFILE_ACTION = 1
        private const val MANAGE_PROFILE_ACTION = 2
        private const val SWITCH_PROFILE_ACTION = 3
    }

    /**
     * Assigned from the arguments only on the first onActivityCreated, so a mode that
     * handleBackPress, onPinEntered or onMessageEvent wrote into its type survives the view being
     * recreated; those writes mutate the argument object itself.
     */
    private lateinit var settingsItem: SettingsItem
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Scoped to the activity rather than this fragment, so the pin screen and this fragment share
     * one instance and its pinEntry.
     */
    private lateinit var pinViewModel: PinManagementViewModel
    @Inject
    lateinit var okHttp: OkHttpClient
    private var startPageContent: StartPageContent? = null
    /**
     * Null means no profile list has arrived yet; onActivityCreated then waits on the view model
     * instead of building the list.
     */
    private var availableProfiles: List<SimpleProfile>? = null
    /**
     * Adapter position that updateLayout focuses after a list is submitted; both mode changes
     * reset it to 0.
     */
    private var selectedPosition: Int = 0
    @Inject
    lateinit var switchProfileUseCase: NavigationMenuPinRequest
    lateinit var manageProfileViewModel: ManageProfileViewModel
    /**
     * Profile waiting for a pin before it can be switched to; onPinEntered clears it before
     * switching, so a repeated pin result does nothing.
     */
    private var pendingProfile: SimpleProfile? = null
    private var validatePinHref: String? = null
    private var allChannelsKidCreateHref: String? = null
    /**
     * When non-null, setupProfileList appends an ADD tile to the list.
     */
    private var addNewProfileHref: String? = null
    private var hoHAvatar: String? = null
    private var pinRequestMode: Int = RESET_PROFILE_ACTION
    @Inject
    lateinit var offlineProfileRepository: ProfileRepository
    @Inject
    lateinit var terminalParametersController: TerminalParametersController
    /**
     * In manage mode, true makes back pop the navigation stack, and false turns the screen back
     * into switch mode.
     */
    private var openedBySettings: Boolean = false
    private lateinit var adapter: ProfilesAdapter
    /**
     * True for 2000 ms after a first back press in switch mode; a second press inside that window
     * closes the task stack.
     */
    private var doubleBackPressed = false

    override fun isHelpFragment(): Boolean = true

    /**
     * Reads the lateinit settingsItem, so a call before onActivityCreated has assigned it throws
     * UninitializedPropertyAccessException.
     */
    override fun getTitle(): String = if (settingsItem.type == Type.SWITCH_PROFILE) getString(R.string.pr_whos_watching) else getString(R.string.pr_manage_profiles)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, so the dispatcher uses it only while
        // the fragment is started, and it is removed when the fragment is destroyed.
        val backPressCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If user theme is kid, we have to recreate activity in order to return to admin one.
        val reloadTheme = AppUtils.getPrefString("userTheme", null) == ProfileType.KID.toString()
        // The old theme must be read before these writes; after them the KID comparison could no
        // longer be true.
        AppUtils.setPrefString("userTheme", ProfileType.ADMIN.toString())
        AppUtils.setPrefInt("currentTheme", R.style.AppTheme)
        if (reloadTheme) {
            activity?.recreate()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_manage_profiles, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Generated Safe Args accessor; requireArguments throws when the fragment was created
        // without arguments.
        val args = ManageProfilesFragmentArgs.fromBundle(requireArguments())
        if (!::settingsItem.isInitialized) {
            settingsItem = args.settingsItem
        }
        startPageContent = args.startPageContent
        openedBySettings = args.openedBySettings

        setAvailableProfiles(startPageContent?.availableProfiles)

        super.onActivityCreated(savedInstanceState)

        pinViewModel = ViewModelProvider(requireActivity(), factory).get(PinManagementViewModel::class.java)
        manageProfileViewModel = ViewModelProvider(this, factory).get(ManageProfileViewModel::class.java)

        // If the client holds a RedirectInterceptor, the first one found has its cache cleared.
        okHttp.interceptors.filterIsInstance<RedirectInterceptor>().firstOrNull()?.clearCache()

        configureHeader()

        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed and
        // attached again with a new view.
        pinViewModel.pinEntry.observe(viewLifecycleOwner, ValidatePinObserver(this))
        var summaryIsOk = true

        // summaryIsOk stays true when no consent version was stored, and is otherwise true only
        // after the stored update time plus consentDurationDays; with the fallback of 90, an
        // update 100 days ago gives true and one 30 days ago gives false.
        if (AppUtils.getPrefs().getInt("lastConsentVersion", 0) >= 1) {
            val now = DateTime()
            val lastUpdate = Instant(AppUtils.getPrefs().getLong("lastConsentUpdate", 0L)).toDateTime()
            val consentDuration = terminalParametersController.loadCachedParameters()?.consentDurationDays ?: 90
            summaryIsOk = now > lastUpdate.plusDays(consentDuration)
        }

        if (summaryIsOk) {
            // In switch mode an outstanding consent review sends the user to the trackers screen
            // before the profiles are used.
            if (settingsItem.type == Type.SWITCH_PROFILE) {
                findNavController().navigate(
                    R.id.action_profilesFragment_to_manageTrackersFragment,
                    bundleOf("isFromSplash" to true),
                    navOptions
                )
            }
        }

        // Arguments already carried profiles, so no loading is needed.
        if (availableProfiles != null) {
            bindStartPageContent(startPageContent)
            setupProfileList()
        } else {
            manageProfileViewModel.showLoading()
            manageProfileViewModel.startPageContent.observe(viewLifecycleOwner, Observer { resource ->
                if (resource is Resource.Success) {
                    // An empty list is turned into null, so setupProfileList shows an empty list
                    // with no ADD tile even when addNewProfileHref is set, and
                    // setAvailableProfiles writes nothing offline.
                    setAvailableProfiles(resource.data?.availableProfiles?.ifEmpty { null })
                    bindStartPageContent(resource.data)
                    setupProfileList()
                } else if (resource is Resource.Failure) {
                    val isNetworkError = resource.throwable is IOException
                    handleError(resource.throwable)
                }
            })
        }
    }

    /**
     * A null content clears all four hrefs, which removes the ADD tile and leaves the pin requests
     * without a validation href; the done button is enabled either way.
     */
    fun bindStartPageContent(startPageContent: StartPageContent?) {
        validatePinHref = startPageContent?.validatePinHoH?.href
        allChannelsKidCreateHref = startPageContent?.getAllChannelsKidCreate?.href
        hoHAvatar = startPageContent?.hoHDetails?.avatar
        addNewProfileHref = startPageContent?.addNewProfile?.href

        view?.findViewById<MaterialButton>(R.id.manageProfilesDoneBtn)?.setViewEnabled(true)
    }

    @Suppress("UNCHECKED_CAST")
    fun setupProfileList() {
        var profiles = availableProfiles

        if (profiles != null) {
            if (addNewProfileHref != null) {
                profiles = profiles + SimpleProfile(
                    null, null, null, null, null, null, null,
                    type = ProfileType.ADD
                )
            }
        } else {
            profiles = emptyList()
        }

        val twoLine = profiles.size > 3

        // Stays true unless the phone two-line branch clears it: an ADD tile in the list clears
        // it, and in manage mode fewer than 5 items also clear it.
        var showAdd = true

        context?.let {
            if (!it.isTablet()) {
                if (twoLine) {
                    val layoutManager = GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false)

                    for (profile in profiles) {
                        if (profile.type == ProfileType.ADD)
                            showAdd = false
                    }

                    if (settingsItem.type == Type.MANAGE_PROFILES) {
                        if (profiles.size < 5) {
                            showAdd = false
                        }
                    }

                    // The first item, or an odd last item, spans both columns
                    layoutManager.spanSizeLookup = ManageProfilesSpanSizeLookup(showAdd, profiles)

                    // With 4 items and showAdd true, position 0 fills a row, positions 1 and 2
                    // share the next row, and position 3 sits alone in one column.
                    requireView().findViewById<RecyclerView>(R.id.lstProfiles).layoutManager = layoutManager
                } else {
                    requireView().findViewById<RecyclerView>(R.id.lstProfiles).layoutManager = LinearLayoutManager(activity)
                }
            }
        }

        adapter = ProfilesAdapter(
            settingsItem,
            twoLine,
            showAdd,
            onProfileClick = { profile, position ->
                if (settingsItem.type != Type.MANAGE_PROFILES) {
                    // A KID profile gets the KID theme only with a GENERAL rating; any other
                    // profile, the ADD tile included, sets ADMIN. Language prefs are copied only
                    // from real profiles. Both are written before the switch request runs.
                    AppUtils.setPrefString("userTheme", if (profile.type == ProfileType.KID && profile.ratingRestriction == RatingType.GENERAL) ProfileType.KID.toString() else ProfileType.ADMIN.toString())

                    if (profile.type != ProfileType.ADD) {
                        AppUtils.setPrefString("pref_language", profile.language?.contentLanguage)
                        AppUtils.setPrefString("pref_audio_language", profile.language?.audioLanguage)
                        AppUtils.setPrefString("pref_subtitle_language", profile.language?.subtitleLanguage)
                    }
                }

                if (settingsItem.type == Type.MANAGE_PROFILES && profile.type != ProfileType.ADD) {
                    // Edit screen for the tapped profile; selectedPosition is recorded so focus
                    // returns to that tile when the list is next submitted.
                    findNavController().navigate(
                        R.id.manageSingleProfileDest,
                        bundleOf(
                            "href" to profile.editProfile.href,
                            "openedBySettings" to openedBySettings
                        ),
                        navOptions
                    )

                    selectedPosition = position
                } else if (settingsItem.type == Type.SWITCH_PROFILE && profile.type != ProfileType.ADD) {
                    // A profile without a switch href does nothing when tapped.
                    if (profile.switchProfile.href != null) {
                        if (!profile.pinAction) {
                            lifecycleScope.launch {
                                try {
                                    // An empty pin is sent when the profile asks for no pin.
                                    executeSwitchProfile(profile, "")
                                } catch (ex: Exception) {
                                    handleError(ex)
                                }
                            }
                        } else {
                            pendingProfile = profile
                            // This mode makes onPinEntered switch to pendingProfile once that
                            // profile's own pin is validated.
                            pinRequestMode = RESET_PROFILE_ACTION

                            handlePinRequest(settingsItem, false, profile.validatePin.href, profile.avatar)
                        }
                    }
                } else {
                    // Reached for the ADD tile in either mode, and for any tile when the type is
                    // neither mode.
                    pinRequestMode = MANAGE_PROFILE_ACTION

                    if (settingsItem.type == Type.SWITCH_PROFILE) {
                        // In switch mode, adding a profile first needs the household pin, which is
                        // validated against validatePinHref; onPinEntered then opens creation.
                        val settingsItem = SettingsItem(type = Type.MANAGE_PROFILES)

                        handlePinRequest(settingsItem, false, validatePinHref, hoHAvatar)
                    } else {
                        navigateToAddProfile()
                    }

                    selectedPosition = position
                }
            },
            onAddClick = { visibility ->
                view?.findViewById<MaterialButton>(R.id.manageProfilesDoneBtn)?.onAction {
                    setVisibility(visibility, false)
                }
            }
        )

        requireView().findViewById<RecyclerView>(R.id.lstProfiles).adapter = adapter
        // The commit callback runs once the new list is applied; posting waits a main-thread turn
        // so the tiles are laid out before updateLayout looks up a view holder.
        adapter.submitList(profiles) {
            view?.post {
                updateLayout()
            }
        }
        view?.findViewById<RecyclerView>(R.id.lstProfiles)?.requestFocus()
    }

    fun configureHeader() {
        // Each call replaces the done button's click listener, so after a mode change the button
        // follows the new mode.
        if (settingsItem.type == Type.MANAGE_PROFILES) {
            view?.findViewById<TextView>(R.id.title)?.text = getString(R.string.pr_manage_profiles)
            view?.findViewById<MaterialButton>(R.id.manageProfilesDoneBtn)?.text = getString(R.string.gen_done)
            activity?.findViewById<NonClickableToolbar>(R.id.toolbar)?.title = getString(R.string.pr_manage_profiles)

            // In manage mode the done button behaves like back.
            view?.findViewById<MaterialButton>(R.id.manageProfilesDoneBtn)?.setOnClickListener {
                handleBackPress()
            }
        } else if (settingsItem.type == Type.SWITCH_PROFILE) {
            view?.findViewById<TextView>(R.id.title)?.text = getString(R.string.pr_whos_watching)
            activity?.findViewById<NonClickableToolbar>(R.id.toolbar)?.title = getString(R.string.pr_whos_watching)
            view?.findViewById<MaterialButton>(R.id.manageProfilesDoneBtn)?.text = getString(R.string.pr_manage_profiles)
            // In switch mode the done button asks for the household pin, and a correct pin turns
            // this screen into manage mode.
            view?.findViewById<MaterialButton>(R.id.manageProfilesDoneBtn)?.setOnClickListener {
                pinRequestMode = SWITCH_PROFILE_ACTION

                val settingsItem = SettingsItem(type = Type.MANAGE_PROFILES)

                handlePinRequest(settingsItem, false, validatePinHref, hoHAvatar)
            }
        }
    }

    /**
     * Disables the list and done button while the request runs, so a second tap cannot start
     * another switch. The use case is given pin and href as properties before execute, so calls
     * must not interleave. On failure the error is shown and both views are enabled again.
     */
    suspend fun executeSwitchProfile(profile: SimpleProfile, pin: String) {
        requireView().findViewById<RecyclerView>(R.id.lstProfiles).enable(false)
        requireView().findViewById<MaterialButton>(R.id.manageProfilesDoneBtn).enable(false)

        try {
            switchProfileUseCase.pin = pin
            switchProfileUseCase.href = profile.switchProfile.href
            val navigationMenu = switchProfileUseCase.execute()

            // An onboarded profile restarts the main screen, otherwise its configuration continues here
            if (navigationMenu.isOnboarded) {
                val applicationContext: Context = requireContext()
                // The navigation item the hosting activity was started with, if any, is passed on
                // to the restarted main screen.
                val navItem = activity?.intent?.extras?.getParcelable<Parcelable>("navItem") as? NavigationItem

                applicationContext.startActivity(MainActivity.newIntent(applicationContext, navItem, false))

                activity?.finish()
            } else {
                requireView().findViewById<RecyclerView>(R.id.lstProfiles).enable(true)
                requireView().findViewById<MaterialButton>(R.id.manageProfilesDoneBtn).enable(true)

                findNavController().navigate(
                    ManageProfilesFragmentDirections.actionCreateProfile(
                        navigationMenu.profileData!!,
                        miniOnBoardingHref = navigationMenu.miniOnBoardingAction?.href,
                        interests = navigationMenu.interests?.toTypedArray()
                    ),
                    navOptions
                )
            }
        } catch (ex: Exception) {
            handleError(ex)

            view?.findViewById<RecyclerView>(R.id.lstProfiles)?.enable(true)
            requireView().findViewById<MaterialButton>(R.id.manageProfilesDoneBtn).enable(true)
        }
    }

    fun navigateToAddProfile() {
        // An ADD-typed profile with all other fields left at their defaults.
        val addProfile = SimpleProfile(
            type = ProfileType.ADD
        )

        findNavController().navigate(
            ManageProfilesFragmentDirections.actionCreateProfile(
                addProfile,
                addNewProfileHref,
                allChannelsKidCreateHref,
                settingsItem = settingsItem,
                openedBySettings = openedBySettings
            ),
            navOptions
        )
    }

    /**
     * Keeps the list for setupProfileList, and replaces the offline profile store with any
     * non-empty list. The write runs on GlobalScope, so it is not cancelled with the fragment, and
     * failures go to the repository's exceptionHandler. Null or empty lists leave stored rows
     * untouched.
     */
    fun setAvailableProfiles(availableProfiles: List<SimpleProfile>?) {
        this.availableProfiles = availableProfiles

        val repository = offlineProfileRepository
        if (!availableProfiles.isNullOrEmpty()) {
            GlobalScope.launch(repository.exceptionHandler) {
                repository.clearAndInsert(availableProfiles)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()

        val context = context

        // On phones the done button sits 48 dp above the bottom inside SplashActivity and 18 dp
        // elsewhere.
        if (context != null && !context.isTablet()) {
            val doneBtn = requireView().findViewById<MaterialButton>(R.id.manageProfilesDoneBtn)
            val doneBtnParams = (doneBtn.layoutParams as ViewGroup.MarginLayoutParams)
            doneBtnParams.bottomMargin =
                if (activity is SplashActivity) AppUtils.dpToPx(48) else AppUtils.dpToPx(18)
            doneBtn.layoutParams = doneBtnParams
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun handleBackPress() {
        if (settingsItem.type == Type.MANAGE_PROFILES) {
            if (openedBySettings) {
                findNavController().popBackStack()
            } else {
                // Returning to switch mode happens in place, with no navigation: the type is
                // flipped, the header and list are rebuilt, and focus moves to the done button.
                settingsItem.type = Type.SWITCH_PROFILE

                selectedPosition = 0

                configureHeader()
                setupProfileList()
                view?.findViewById<Button>(R.id.manageProfilesDoneBtn)?.requestFocus()
            }
        } else {
            if (!doubleBackPressed) {
                doubleBackPressed = true
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.double_click_to_back),
                    Toast.LENGTH_SHORT
                ).show()
                // Handler() is bound to the calling thread's looper, the main thread here, so the
                // reset runs there after 2000 ms.
                Handler().postDelayed({ doubleBackPressed = false }, 2000)
            } else {
                activity?.finishAffinity()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Subscriptions live from onStart to onStop; registering also delivers any pending sticky
        // event to onMessageEvent at once.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectivityChangedEvent(networkConnectivityChangedEvent: NetworkConnectivityChangedEvent) {
        val connectivity = networkConnectivityChangedEvent.newConnectivity

        if (connectivity?.state() == NetworkInfo.State.CONNECTED) {
            activity?.supportFragmentManager?.notifyFragmentsRecursive()

            manageProfileViewModel.showLoading()
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(pair: Pair<StartPageContent, SettingsItem>) {
        setAvailableProfiles(pair.first.availableProfiles)

        this.settingsItem.type = pair.second.type
        bindStartPageContent(pair.first)

        setupProfileList()
        configureHeader()

        EventBus.getDefault().removeStickyEvent(pair)
    }

    /** The navigation options every move from this screen uses (the base fragment's). */
    private val navOptions get() = navGraphLazy

    /**
     * Opens the pin screen for [item] (validated against [validateHref], showing [avatar]); the
     * validated pin comes back through pinViewModel.pinEntry to [onPinEntered].
     */
    private fun handlePinRequest(item: SettingsItem, firstTime: Boolean, validateHref: String?, avatar: String?) {
        BaseFragment2.`navigateToPin$default`(this, item, firstTime, validateHref, avatar, null, 0, null)
    }

    /**
     * A pin was validated: pinRequestMode tells which flow asked for it. A pin-protected switch
     * switches to pendingProfile with that pin, the ADD tile opens profile creation, and the
     * done button in switch mode turns this screen into manage mode.
     */
    fun onPinEntered(pin: String) {
        when (pinRequestMode) {
            RESET_PROFILE_ACTION -> {
                // A pin result with no profile waiting is ignored.
                val profile = pendingProfile ?: return
                pendingProfile = null
                lifecycleScope.launch {
                    try {
                        executeSwitchProfile(profile, pin)
                    } catch (ex: Exception) {
                        handleError(ex)
                    }
                }
            }
            MANAGE_PROFILE_ACTION -> navigateToAddProfile()
            SWITCH_PROFILE_ACTION -> {
                // Mirrors handleBackPress in reverse: the same screen turns into manage mode
                // without navigating.
                settingsItem.type = Type.MANAGE_PROFILES
                selectedPosition = 0
                configureHeader()
                setupProfileList()
            }
        }
    }

    /** After a new list is shown: focus goes to the profile at selectedPosition. */
    private fun updateLayout() {
        val list = view?.findViewById<RecyclerView>(R.id.lstProfiles) ?: return
        // A position not currently laid out, for example one scrolled off, has no view holder, so
        // focus is left where it is.
        list.findViewHolderForAdapterPosition(selectedPosition)?.itemView?.requestFocus()
    }

    /**
     * When showAdd is false, only the last item can span both columns, and only when the count is
     * odd: 5 items put positions 0 to 3 in two rows and give position 4 a full row, while with 4
     * items the last one takes one column.
     */
    private inner class ManageProfilesSpanSizeLookup(private val showAdd: Boolean, private val profiles: List<SimpleProfile>?) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int) = if (showAdd) {
            if (position == 0) 2 else 1
        } else {
            if (position == (profiles?.size ?: 0) - 1) {
                if (profiles == null || (profiles.size % 2) != 0) 2 else 1
            } else {
                1
            }
        }
    }
}
