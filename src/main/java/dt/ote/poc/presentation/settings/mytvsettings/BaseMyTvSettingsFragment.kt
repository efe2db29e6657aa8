/*
 * Hosts a profile's "my TV" settings screen and leaves its content to subclasses through
 * bindProfile. onCreate copies the profile and its id out of the screen params. onViewCreated
 * overlays any profile picked in the activity-shared ManageProfilesViewModel, fills the header and
 * calls bindProfile, then calls it again whenever either of two events on the activity-shared
 * PrivacySettingsViewModel fires. If ownedFlipChannel holds no value yet, the profile id is pushed
 * into launchedFromHuBLd, and onDestroy resets ownedFlipChannel on that shared view model.
 */
package dt.ote.poc.presentation.settings.mytvsettings

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import databinding.FragmentMyTvSettingsBinding
import gr.dorvovik.cosmotetv.android.R
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile
import dt.ote.poc.extensions.loadImage
import dt.ote.poc.presentation.settings.PrivacySettingsViewModel
import dt.ote.poc.presentation.settings.SettingsCoordinator
import dt.ote.poc.presentation.settings.manageprofiles.ManageProfilesViewModel
import app.associations.SingleLiveEvent
import app.base.BaseFragment2
import model.ProfileSource
import model.ProfileType
import screen.PrivacyOption
import viewbinding.viewBinding

abstract class BaseMyTvSettingsFragment : BaseFragment2(R.layout.fragment_mytv_settings) {

    override fun getTitle(): String =
        getString(R.string.title_my_tv_settings)

    override fun getScreenType() = PrivacyOption.SETTINGS
    override fun isTopLevelScreen() = false

    /**
     * This is lateinit and nothing here assigns it, so reading it before it is set throws
     * UninitializedPropertyAccessException; profileSource below follows the same rule.
     */
    lateinit var settingsCoordinator: SettingsCoordinator
    /**
     * The delegate is kept as its own field so onDestroy can call isInitialized() on it instead of
     * reading settingsViewModel.
     */
    private val settingsViewModelLazy = activityViewModels<PrivacySettingsViewModel>()
    val settingsViewModel: PrivacySettingsViewModel by settingsViewModelLazy
    val binding: FragmentMyTvSettingsBinding by viewBinding(FragmentMyTvSettingsBinding::bind)

    lateinit var profileSource: ProfileSource
    var profileId: String? = null
    var profile: SimpleProfile? = null
    private val manageProfilesViewModel: ManageProfilesViewModel by activityViewModels()
    val defaultPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This throws ClassCastException if the screen was opened with params of another type.
        val params = screenParams as MyTvSettingsParams
        profileId = params.profileId
        profile = params.profile
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only touch the shared view model if this screen already created it
        if (settingsViewModelLazy.isInitialized()) {
            settingsViewModel.ownedFlipChannel.value =
                SingleLiveEvent<Nothing?>().apply { postValue(null) }.value
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter stops the RecyclerView from keeping it referenced after the view
        // hierarchy is torn down.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        settingsViewModel.launchedFromHuBEvent.observe(viewLifecycleOwner) {
            bindProfile(binding, profile)
        }

        settingsViewModel.ownedFlipChannel.observe(viewLifecycleOwner) {
            bindProfile(this.binding, profile)
        }

        // A profile picked in ManageProfilesViewModel overrides only the name and image; if
        // profile is null the copy is skipped and profile stays null.
        if (manageProfilesViewModel.selectedProfile != null) {
            val profile = profile?.copy(
                name = manageProfilesViewModel.selectedProfile?.name,
                imageProfile = manageProfilesViewModel.selectedProfile?.imageProfile
            )
            this.profile = profile
            binding.header?.let { (it.avatarImage as ImageView).loadImage(profile?.imageProfile) }
            binding.header?.let { (it.nameText as TextView).text = this.profile?.name }
        }
        binding.header?.let { (it.titleText as TextView).text = title }
        binding.header?.let { header ->
            (header.avatarImage as ImageView).loadImage(profile?.imageProfile)
            (header.nameText as TextView).text = profile?.name
            // The badge is only shown for kids profiles
            (header.badgeImage as ImageView).visibility =
                if (profile?.profileType != ProfileType.KIDS) View.GONE else View.VISIBLE
        }
        bindProfile(binding, profile)
        // Only a screen opened while ownedFlipChannel is empty publishes its profileId to
        // launchedFromHuBLd.
        if (settingsViewModel.ownedFlipChannel.value == null) {
            settingsViewModel.launchedFromHuBLd.value = profileId
        }
    }

    /**
     * Subclasses receive this call once from onViewCreated and again on every launchedFromHuBEvent
     * or ownedFlipChannel emission while the view exists; profile may be null.
     */
    abstract fun bindProfile(binding: FragmentMyTvSettingsBinding, profile: SimpleProfile?)
}
