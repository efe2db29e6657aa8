package dt.ote.poc.presentation.settings.adminfirstlogin

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import app.base.BaseFragment2
import app.firsttimelogin.FirstTimeLoginFragmentArgs
import app.firsttimelogin.MyInterestsFragment
import app.firsttimelogin.OnActivityCreatedScope
import app.firsttimelogin.OnboardingStepHandler
import app.firsttimelogin.OnboardingViewModel
import app.firsttimelogin.ProfileViewModel
import app.firsttimelogin.SwitchProfilesAction
import app.firsttimelogin.WelcomeFragment
import app.firsttimelogin.miniOnboardingRequestCoroutine
import app.request.CreateProfileRequest
import app.request.SaveOnboardingUseCase
import app.request.UseCase
import com.google.android.material.button.MaterialButton
import dt.ote.poc.data.entity.middleware.profile.CreateProfileObject
import dt.ote.poc.data.entity.middleware.profile.ProfileType
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile
import dt.ote.poc.data.entity.middleware.profile.SettingsItem
import dt.ote.poc.data.entity.middleware.profile.Type
import dt.ote.poc.presentation.settings.createprofile.ChooseAvatarFragment
import dt.ote.poc.presentation.settings.createprofile.CreateProfileNameTypeFragment
import dt.ote.poc.presentation.settings.createprofile.SelectChannelsFragment
import dt.ote.poc.presentation.settings.manageprofiles.ParentalRatingFragment
import dt.ote.poc.presentation.settings.mytvsettings.ExperienceSettingsFragment
import dt.ote.poc.presentation.view.NonSwipeableViewPager
import dt.ote.poc.presentation.view.landing.MainActivity
import gr.dorvovik.cosmotetv.android.R
import kotlinx.coroutines.launch

/**
 * The administrator's first-time onboarding: welcome, parental rating, TV experience,
 * interests and PIN, one pager page each, with a progress bar over 0..10000. The "next" button
 * moves one page on; after the last page the onboarding is sent and the main screen opens.
 * For Manage profiles' add tile (an ADD profile) it holds the new profile's pages instead.
 */
class FirstTimeLoginFragment : BaseFragment2() {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var updateOnboardingUseCase: SaveOnboardingUseCase
    lateinit var createProfileUseCase: CreateProfileRequest

    lateinit var args: FirstTimeLoginFragmentArgs
    lateinit var onBoardingViewModel: OnboardingViewModel
    lateinit var firstTimeLoginAdapter: FirstTimeLoginPagerAdapter

    /** The profile being onboarded; a new, empty one when the arguments carry none. */
    var currentProfile: SimpleProfile = SimpleProfile()

    /** A mini onboarding (from settings) goes straight to the interests, without the recommendation pages. */
    var skipRecommendations = false

    /** The href the onboarding is sent to. */
    val profileArg: String?
        get() = args.miniOnboardingHref ?: args.actionHref

    override fun isNavHostChild() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_first_time_login, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        args = FirstTimeLoginFragmentArgs.fromBundle(requireArguments())
        args.simpleProfile?.let { currentProfile = it }
        if (currentProfile.type == ProfileType.ADD) return setUpProfileCreation()
        skipRecommendations = args.miniOnboardingHref != null
        // the experience page reads it from its grandparent, the fragment that holds this one
        onBoardingViewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)[OnboardingViewModel::class.java]
        onBoardingViewModel.createProfileObject.displayName = currentProfile.name
        onBoardingViewModel.createProfileObject.avatarImageUrl = currentProfile.avatar

        // each page with the arguments it reads: the profile being onboarded and the page's setting
        val pages = mutableListOf<Fragment>(
            WelcomeFragment.newInstance(currentProfile, SettingsItem(type = Type.WELCOME)),
            ParentalRatingFragment(),
            ExperienceSettingsFragment.Companion.`newInstance$default`(ExperienceSettingsFragment.companion, SettingsItem(type = Type.EXPERIENCE_TV), currentProfile, null, 0),
            MyInterestsFragment.newInstance(currentProfile, ArrayList(args.interests?.toList() ?: emptyList()), false),
            CreatePinFragment.newInstance(currentProfile)
        )
        firstTimeLoginAdapter = FirstTimeLoginPagerAdapter(childFragmentManager, pages)
        val stepHandler = OnboardingStepHandler(OnActivityCreatedScope(this))
        val viewPager = requireView().findViewById<NonSwipeableViewPager>(R.id.viewPager)!!
        viewPager.adapter = firstTimeLoginAdapter
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = stepHandler(position)
        })
        val startPage = if (skipRecommendations) INTERESTS_PAGE else 0
        viewPager.setCurrentItem(startPage, false)
        stepHandler(startPage)

        view?.findViewById<MaterialButton>(R.id.btnFirstTimeLogin)?.setOnClickListener {
            when {
                viewPager.currentItem == PIN_PAGE -> savePinAndCreateProfile()
                getTargetPage(1) >= pages.size -> stepHandler(pages.size)
                else -> viewPager.setCurrentItem(getTargetPage(1), true)
            }
        }
    }

    /**
     * Manage profiles' add tile: the new profile's name and type, its avatar and, for a kid, the
     * channels it may watch, a page each (they read the profile from this fragment's
     * ProfileViewModel). The last page's button sends the create request to the add-profile link
     * and returns to Manage profiles with the profiles it answers.
     */
    private fun setUpProfileCreation() {
        val created = ViewModelProvider(this, viewModelFactory)[ProfileViewModel::class.java]
        val namePage = CreateProfileNameTypeFragment.Companion.newInstance(CreateProfileNameTypeFragment.Companion, null, 0)
        val avatarPage = ChooseAvatarFragment().apply { arguments = Bundle() }
        // mode 2: every channel starts allowed; the parent's button saves the choice
        val channelsPage = SelectChannelsFragment.newInstance(null, args.channelsHref, 2)
        firstTimeLoginAdapter = FirstTimeLoginPagerAdapter(childFragmentManager, listOf(namePage, avatarPage, channelsPage))
        val viewPager = requireView().findViewById<NonSwipeableViewPager>(R.id.viewPager)
        viewPager.adapter = firstTimeLoginAdapter
        val button = requireView().findViewById<MaterialButton>(R.id.btnFirstTimeLogin)
        button.text = getString(R.string.pr_gen_next)
        button.setOnClickListener {
            val kid = namePage.profileType == ProfileType.KID
            if (viewPager.currentItem == 0) {
                created.typeState.value = namePage.profileType
                created.profileState.value = SimpleProfile(name = namePage.userName, type = namePage.profileType)
                button.text = getString(if (kid) R.string.pr_gen_next else R.string.pr_gen_finish)
                viewPager.currentItem = 1
            } else if (viewPager.currentItem == 1 && kid) {
                button.text = getString(R.string.pr_gen_finish)
                viewPager.currentItem = 2
            } else {
                // the name page's view is gone by the last page: its name was kept on leaving it
                val profile = CreateProfileObject(created.profileState.value?.name, if (kid) 2 else 1, avatarPage.adapter.selectedAvatar)
                profile.notPermittedChannels = channelsPage.getChannelGuids().toMutableList()
                viewLifecycleOwner.lifecycleScope.launch { createProfile(profile) }
            }
        }
    }

    private suspend fun createProfile(profile: CreateProfileObject) {
        try {
            createProfileUseCase.href = args.actionHref
            createProfileUseCase.profile = profile
            val profiles = createProfileUseCase.execute()
            findNavController().navigate(SwitchProfilesAction(args.settingsItem, profiles, args.isOpenedBySettings))
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * The page [offset] pages on from the current one. The interests page is passed over when
     * recommendations were turned off, as interests only feed the recommendations.
     */
    fun getTargetPage(offset: Int): Int {
        val current = view?.findViewById<NonSwipeableViewPager>(R.id.viewPager)?.currentItem ?: 0
        var target = current + offset
        if (target == INTERESTS_PAGE && !onBoardingViewModel.onBoardingObject.enableRecommendations) {
            target += if (offset < 0) -1 else 1
        }
        return target.coerceIn(0, firstTimeLoginAdapter.count)
    }

    /** Moves the progress bar from [from] to [to] (of 10000). */
    fun animateProgress(from: Int, to: Int) {
        val progressBar = view?.findViewById<ProgressBar>(R.id.progressBar) ?: return
        progressBar.max = 10000
        ObjectAnimator.ofInt(progressBar, "progress", from, to).setDuration(500).start()
    }

    fun enableNextButton() {
        view?.findViewById<MaterialButton>(R.id.btnFirstTimeLogin)?.let {
            it.isEnabled = true
            it.alpha = 1f
        }
    }

    /** Takes the PIN typed on the PIN page, then creates the profile with it. */
    fun savePinAndCreateProfile() {
        val pin = (firstTimeLoginAdapter.getFragmentAt(PIN_PAGE) as CreatePinFragment).getEnteredPin()
        onBoardingViewModel.onBoardingObject.pin = pin
        onBoardingViewModel.createProfileObject.pin = pin
        viewLifecycleOwner.lifecycleScope.launch { makeCreateProfileRequest() }
    }

    /** Creates the profile from what the pages collected, then finishes the onboarding. */
    suspend fun makeCreateProfileRequest() {
        try {
            val profile = onBoardingViewModel.createProfileObject
            profile.parentalRating = onBoardingViewModel.onBoardingObject.parentalRating
            profile.type = if (currentProfile.type == ProfileType.KID) 2 else 1
            createProfileUseCase.href = args.actionHref
            createProfileUseCase.profile = profile
            execute(createProfileUseCase)
            makeOnBoardingRequest()
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /** Sends the onboarding choices and opens the main screen. */
    suspend fun makeOnBoardingRequest() {
        // the interests picked on their page (SaveOnboardingUseCase sends them)
        onBoardingViewModel.onBoardingObject.interestsList = (firstTimeLoginAdapter.getFragmentAt(INTERESTS_PAGE) as? MyInterestsFragment)?.selectedIds
        if (args.miniOnboardingHref != null) {
            miniOnboardingRequestCoroutine(this)
            return
        }
        try {
            updateOnboardingUseCase.href = profileArg
            updateOnboardingUseCase.onboarding = onBoardingViewModel.onBoardingObject
            execute(updateOnboardingUseCase)
            val context = requireContext()
            context.startActivity(MainActivity.newIntent(context, null, false))
            activity?.finish()
        } catch (e: Exception) {
            handleError(e)
        }
    }

    private suspend fun execute(useCase: UseCase<*, *>): Any? =
        useCase.execute()

    /** Holds the onboarding pages; pages are made once and kept. */
    class FirstTimeLoginPagerAdapter(fm: FragmentManager, private val pages: List<Fragment>) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount() = pages.size
        override fun getItem(position: Int) = pages[position]
        fun getFragmentAt(position: Int): Fragment? = pages.getOrNull(position)
    }

    companion object {
        const val INTERESTS_PAGE = 3
        const val PIN_PAGE = 4
    }
}
