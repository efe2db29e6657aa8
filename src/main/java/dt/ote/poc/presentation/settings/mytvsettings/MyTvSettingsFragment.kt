/*
 * Shows the TV settings screen of one profile: onCreate reads a settings type string and a profile
 * from the arguments, and onActivityCreated binds the activity-scoped SettingsViewModel and
 * ManageProfilesViewModel, fills the header and builds the settings list. Settings results and
 * language data are handled by observers that receive this fragment, and list clicks go to
 * SettingsItemClickHandler. Loading starts by putting the settings type into myTvSettingsTrigger.
 * onDestroy clears languageData, so the next instance of this screen asks for the settings again.
 */
package dt.ote.poc.presentation.settings.mytvsettings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment2
import dt.ote.poc.data.entity.middleware.profile.MyTvSettingsResponse
import dt.ote.poc.data.entity.middleware.profile.ProfileType
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile
import dt.ote.poc.data.entity.middleware.profile.SettingsItem
import dt.ote.poc.data.entity.middleware.profile.Language
import gr.dorvovik.cosmotetv.android.R
import images.loadImage
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider.Factory
import app.associations.NullLiveData
import androidx.lifecycle.ViewModelProvider
import app.profiles.ui.ManageProfilesViewModel
import app.settings.SettingsAdapter
import app.settings.SettingsViewModel
import account.ui.MyTvSettingsResultObserver
import account.ui.SettingsItemClickHandler
import account.ui.SettingsLoadedObserver
import app.ui.util.isPortrait
import views.setVisible

class MyTvSettingsFragment : BaseFragment2() {
    @Inject
    lateinit var factory: Factory
    /**
     * Scoped to the activity, so other screens using SettingsViewModel, such as SwitchFragment,
     * share this instance and its languageData.
     */
    lateinit var viewModel: SettingsViewModel
    private lateinit var manageSingleProfileViewModel: ManageProfilesViewModel
    lateinit var adapter: SettingsAdapter
    @JvmField var myTvSettingsResponse: MyTvSettingsResponse? = null
    private var settingsType: String? = null
    /**
     * Starts as the profile from the arguments and is replaced by updateProfileViews with a copy
     * that carries the edited avatar and name.
     */
    @JvmField var profile: SimpleProfile? = null


    override fun shouldHideLogo(): Boolean = false

    override fun getTitle(): String = getString(R.string.ms_tv_settings)

    public override fun isNavHostChild(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives "" when the key is missing or null, but stays null when there are no arguments at
        // all; this value later becomes the trigger value.
        settingsType = arguments?.getString("myTvSettings", "")
        profile = arguments?.getParcelable<SimpleProfile>("profile")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_tv_settings, container, false)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(requireActivity(), factory).get(SettingsViewModel::class.java)
        viewModel.myTvSettingsResult.observe(
            viewLifecycleOwner,
            MyTvSettingsResultObserver<Any>(
                this
            )
        )
        viewModel.languageData.observe(
            viewLifecycleOwner,
            SettingsLoadedObserver<Any>(this)
        )

        manageSingleProfileViewModel =
            ViewModelProvider(requireActivity(), factory)
                .get(ManageProfilesViewModel::class.java)
        // Runs before the header is filled below, so the avatar and name set there already come
        // from the updated profile.
        updateProfileViews()

        view?.findViewById<TextView>(R.id.txtSettingName)?.text = getString(R.string.ms_tv_settings)

        view?.findViewById<ImageView>(R.id.imgLogo)?.loadImage(profile?.avatar)
        view?.findViewById<TextView>(R.id.txtUserName)?.text = profile?.name

        // A null profile hides the admin icon, because only a type of ADMIN shows it.
        view?.findViewById<ImageView>(R.id.setAdminIcon)?.setVisible(profile?.type == ProfileType.ADMIN)

        // Vertical list when the check on the context holds, horizontal otherwise (also without a context)
        val context = context
        requireView().findViewById<RecyclerView>(R.id.settings_rec)!!.layoutManager =
            LinearLayoutManager(
                activity,
                if (context != null && context.isPortrait()) LinearLayoutManager.VERTICAL
                else LinearLayoutManager.HORIZONTAL,
                false
            )

        // The handler is cast to the three-argument function type that the adapter takes; if it is
        // not such a function, the cast throws ClassCastException here.
        adapter = SettingsAdapter(
            SettingsItemClickHandler(this) as (SettingsItem, Int, Boolean) -> Unit
        )
        requireView().findViewById<RecyclerView>(R.id.settings_rec)!!.adapter = adapter


        // Request the settings only when no data is held yet
        if (viewModel.languageData.value == null) {
            viewModel.myTvSettingsTrigger.value = settingsType
        }

    }

    private fun updateProfileViews() {
        // When profileBasics is null, nothing changes; when profile is null, copy is skipped and
        // the profile stays null.
        manageSingleProfileViewModel.profileBasics?.let { profileBasics ->
            profile = profile?.copy(
                avatar = profileBasics.avatar,
                name = manageSingleProfileViewModel.profileBasics?.displayName
            )
            view?.findViewById<ImageView>(R.id.imgLogo)?.loadImage(profile?.avatar)
            view?.findViewById<TextView>(R.id.txtUserName)?.text = profile?.name
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * onDestroy can run without onActivityCreated having run, so the isInitialized check below
     * avoids reading a lateinit viewModel that was never set.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Reset the data held by the activity-scoped view model
        if (::viewModel.isInitialized) viewModel.languageData.value = NullLiveData<Language>(null).value
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


}
