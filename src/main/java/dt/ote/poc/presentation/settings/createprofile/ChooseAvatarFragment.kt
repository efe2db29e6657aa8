/*
 * Lets the user pick an avatar from a horizontal, center-snapping list built from the cached
 * terminal parameters, in one of two modes chosen by whether the navigation args carry a profile.
 * With a profile, the screen edits it: it shows a save button, sends the chosen avatar through an
 * activity-scoped ManageProfilesViewModel and reacts to the result. Without one, it follows a
 * creation flow in which the parent fragment's ProfileViewModel supplies the profile and its type
 * through two observers. Both modes end in populateAvatars, which rebuilds the list, submits it
 * and then posts a scroll to the starting item.
 */
package dt.ote.poc.presentation.settings.createprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.settings.channels.AvatarAdapter
import app.settings.channels.AvatarScrollRunnable
import app.settings.channels.AvatarViewDelegate
import app.settings.channels.ChooseAvatarFragmentArgs
import app.settings.channels.ChooseAvatarScrollHandler
import app.base.BaseFragment2
import app.associations.CenterItemDecoration
import app.associations.CenterSnapHelper
import com.google.android.material.button.MaterialButton
import dt.ote.poc.data.entity.middleware.profile.EditProfileObject
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile
import dt.ote.poc.data.entity.middleware.profile.ProfileType
import dt.ote.poc.presentation.view.landing.MainActivity
import app.firsttimelogin.ProfileViewModel
import gr.dorvovik.cosmotetv.android.R
import app.util.AppUtils
import javax.inject.Inject
import app.profiles.ui.ManageProfilesViewModel
import app.download.TerminalParametersRepository
import app.ui.util.setViewEnabledAlpha
import views.setVisible
class ChooseAvatarFragment: BaseFragment2() {
    private val apiClient by lazy { ArrayObjectAdapter(AvatarViewDelegate(requireContext())) }
    private val profileRepository by lazy { ItemBridgeAdapter(apiClient) }
    @Inject lateinit var terminalParametersController: TerminalParametersRepository
    /**
     * Set from the args in edit mode or by FragmentObserver in the creation flow, so it may still
     * be unset when a type arrives.
     */
    lateinit var newProfile: SimpleProfile
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var viewModel: ManageProfilesViewModel

    override fun getTitle() = getString(R.string.pr_add_profile_avatar)

    /**
     * Reads args, which is lateinit and only assigned in onActivityCreated, so calling this
     * earlier throws.
     */
    override fun isHelpFragment() = args.simpleProfile != null

    override fun shouldHideLogo(): Boolean = false

    override fun isNavHostChild() = false

    lateinit var args: ChooseAvatarFragmentArgs

    lateinit var adapter: AvatarAdapter
    @JvmField val snapHelper = CenterSnapHelper()

    /**
     * Each profile emitted by the parent's ProfileViewModel is stored, its name is shown and the
     * avatar list is rebuilt with that profile's name and type.
     */
    class FragmentObserver(private val fragment: ChooseAvatarFragment) : Observer<SimpleProfile> {
        override fun onChanged(profile: SimpleProfile) {
            fragment.newProfile = profile
            fragment.showUserName()
            fragment.populateAvatars(profile)
        }

    }

    /**
     * The emitted type itself is ignored; a change only triggers a rebuild from newProfile, and if
     * no profile has arrived yet nothing happens until FragmentObserver builds the list.
     */
    class ProfileTypeObserver(private val fragment: ChooseAvatarFragment) : Observer<ProfileType?> {
        override fun onChanged(value: ProfileType?) {
            // Rebuild the avatar list once a profile is known
            if (fragment::newProfile.isInitialized) {
                fragment.populateAvatars(fragment.newProfile)
            }
        }

    }

    /**
     * Each cached avatar entry is appended to the cached avatarURL prefix, so a prefix "p/" and an
     * entry "a.png" give "p/a.png". If the parameters are missing, the list stays empty and
     * nothing is submitted, so the adapter keeps whatever it showed before.
     */
    fun populateAvatars(profile: SimpleProfile) {
        // Clearing first stops repeated calls, one for the profile and one for the type, from
        // stacking duplicate entries.
        avatars.clear()
        val id = terminalParametersController.loadCachedParameters()?.avatarURL
        terminalParametersController.loadCachedParameters()?.avatars?.forEach {
            val item = SimpleProfile(
                avatar = "$id$it",
                name = profile.name,
                type = profile.type,
            )
            avatars.add(item)
        }
        if (avatars.isNotEmpty()) {
            // A copy is submitted so the next clear does not change the list the adapter holds,
            // and the scroll waits in the commit callback until the items are in place.
            adapter.submitList(ArrayList(avatars)) {
                if (args.simpleProfile == null) {
                    // In the creation flow the list starts centered: 5 avatars give index 2, and 4
                    // avatars also give 2.
                    val mid = avatars.size / 2
                    view?.post(AvatarScrollRunnable(this@ChooseAvatarFragment, mid))
                } else {
                    // In edit mode the list starts on the profile's current avatar, and indexOf
                    // yields -1 when that avatar is not among the cached ones.
                    val index = avatars.map { it.avatar }.indexOf(profile.avatar)
                    view?.post(AvatarScrollRunnable(this@ChooseAvatarFragment, index))
                }
            }
        }
    }

    /**
     * Working buffer that each rebuild refills.
     */
    private var avatars = mutableListOf<SimpleProfile>()

    fun showUserName() {
        view?.findViewById<TextView>(R.id.txtUserName)?.text = newProfile.name
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Assigned before super so that args-reading overrides such as isHelpFragment work from
        // here on.
        args = ChooseAvatarFragmentArgs.fromBundle(requireArguments())
        super.onActivityCreated(savedInstanceState)
        // The adapter must exist before either branch below reaches populateAvatars.
        adapter = AvatarAdapter(ChooseAvatarScrollHandler(this@ChooseAvatarFragment) as (Int) -> Unit)
        view?.findViewById<RecyclerView>(R.id.recAvatars)?.itemAnimator = null
        view?.findViewById<RecyclerView>(R.id.recAvatars)?.adapter = adapter
        view?.findViewById<RecyclerView>(R.id.recAvatars)?.addItemDecoration(CenterItemDecoration(0))

        snapHelper.attachToRecyclerView(view?.findViewById<RecyclerView>(R.id.recAvatars))
        view?.findViewById<RecyclerView>(R.id.recAvatars)?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        if (args.simpleProfile != null) {
            newProfile = args.simpleProfile!!



            view?.findViewById<MaterialButton>(R.id.btnSave)?.let {
                setVisible(it, true)
            }
            view?.findViewById<TextView>(R.id.title)?.let {
                setVisible(it, false)
            }

            // Scoped to the activity, so this instance and its LiveData are shared with other
            // fragments of the same activity.
            viewModel = ViewModelProvider(requireActivity(), factory)[ManageProfilesViewModel::class.java]

            showUserName()

            // Copies the current edit info with the adapter's selected avatar, writes it back,
            // then sends only the avatar; if no edit info is present, a null avatar is sent.
            view?.findViewById<MaterialButton>(R.id.btnSave)?.setOnClickListener {
                val newInfo = viewModel.editProfileInfo.value?.profile?.let { edit ->
                    edit.copy(avatar = adapter.selectedAvatar)
                }

                viewModel.editProfileInfo.value =
                    viewModel.editProfileInfo.value?.copy(
                        profile = newInfo
                    )
                viewModel.editProfile(
                    EditProfileObject(
                        avatar = viewModel.editProfileInfo.value?.profile?.avatar
                    )
                )

                // Disabling the button and blocking focus keeps the user from submitting again
                // until resultLiveData emits, and that emission restores both.
                it.setViewEnabledAlpha(false)

                view?.findViewById<ConstraintLayout>(R.id.clRoot)
                    ?.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            }

            // The pair carries success first and an optional error second.
            viewModel.resultLiveData.observe(viewLifecycleOwner, app.settings.channels.ProfileTypeObserver<Any> { it: Pair<Boolean, Throwable?> ->

                view?.findViewById<ConstraintLayout>(R.id.clRoot)
                    ?.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS

                view?.findViewById<MaterialButton>(R.id.btnSave)?.let {
                    it.setViewEnabledAlpha(true)
                }

                // When the edited profile is the current one, the activity header gets the new
                // display name and avatar before leaving the screen.
                if (viewModel.startPageContent != null && viewModel.startPageContent?.isCurrentProfile == true) {
                    val profileDetails =
                        viewModel.startPageContent?.currentProfile?.activeProfileDetails
                    (activity as? MainActivity)?.updateProfileInfo(
                        profileDetails?.displayName,
                        profileDetails?.avatar
                    )
                }

                if (it.first) {
                    navigateUp()
                } else {
                    it.second?.let { t -> handleError(t) }
                }
            })

            // Builds the list only after the result observer is registered.
            populateAvatars(newProfile)

        } else {

            // The ViewModel is scoped to the parent fragment, so the profile and type come from
            // the surrounding creation flow; without a parent nothing is observed and the list
            // stays empty.
            parentFragment?.let {
                val vm = ViewModelProvider(it, factory)[ProfileViewModel::class.java]
                vm.profileState.observe(
                    viewLifecycleOwner,
                    FragmentObserver(this)
                )
                vm.typeState.observe(
                    viewLifecycleOwner,
                    ProfileTypeObserver(this)
                )
            }
        }

        // Mirrors the save button's focus onto the selected item's selected state, so the chosen
        // avatar stays highlighted while focus sits on the button; the position falls back to 0
        // when the grid is not found.
        view?.findViewById<MaterialButton>(R.id.btnSave)?.setOnFocusChangeListener { v, hasFocus ->
            view?.findViewById<RecyclerView>(R.id.lstAvatars)?.let { lstAvatars ->
                lstAvatars.findViewHolderForAdapterPosition(view?.findViewById<HorizontalGridView>(R.id.lstAvatars)?.selectedPosition ?: 0)?.itemView?.isSelected = hasFocus
            }
        }
       // The same highlighting applies when focus moves to the activity's first-time-login button.
       activity?.findViewById<MaterialButton>(R.id.btnFirstTimeLogin)?.setOnFocusChangeListener { v, hasFocus ->
            view?.findViewById<RecyclerView>(R.id.lstAvatars)?.let { lstAvatars ->
               lstAvatars.findViewHolderForAdapterPosition(view?.findViewById<HorizontalGridView>(R.id.lstAvatars)?.selectedPosition ?: 0)?.itemView?.isSelected = hasFocus
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the view to the container.
        return inflater.inflate(R.layout.fragment_choose_avatar, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // On return to the screen, the list scrolls back to the adapter's selected position, but
        // only while the adapter is enabled.
        if (adapter.enabled) {
            adapter.selectedPosition.let {
                view?.post(AvatarScrollRunnable(this@ChooseAvatarFragment, it))
            }
        }
    }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
       AppUtils.applyWindowInsets(view, true, true, true, false, false, 0)
    }

    companion object
}
