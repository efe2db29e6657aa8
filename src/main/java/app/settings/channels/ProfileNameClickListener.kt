/*
 * Saves the name typed in edtUserName. It sends an edit request through the fragment's view model,
 * rewrites the cached editProfileInfo so that its profile carries the new displayName, and then
 * disables the clicked view.
 */
package app.settings.channels

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import dt.ote.poc.data.entity.middleware.profile.EditProfileObject
import dt.ote.poc.presentation.settings.createprofile.CreateProfileNameTypeFragment
import gr.dorvovik.cosmotetv.android.R
import app.ui.util.setViewEnabled

class ProfileNameClickListener(private val fragment: CreateProfileNameTypeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.manageSingleProfileViewModel.editProfile(
            EditProfileObject(
                name = fragment.requireView().findViewById<TextInputEditText>(
                    R.id.edtUserName
                )!!.text.toString()
            )
        )
        // Read right after editProfile is called. If there is no response or no profile,
        // profileResponse is null and the copy below clears the profile; if the value itself is
        // null, it stays null.
        val response = fragment.manageSingleProfileViewModel.editProfileInfo.value
        val profile = response?.profile
        val profileResponse = when (response != null && profile != null) {
            true -> profile.copy(
                displayName = fragment.requireView().findViewById<TextInputEditText>(
                    R.id.edtUserName
                )!!.text.toString()
            )
            else -> null
        }
        fragment.manageSingleProfileViewModel.editProfileInfo.value =
            fragment.manageSingleProfileViewModel.editProfileInfo.value?.copy(
                profile = profileResponse
            )
        // The view stays disabled after the click, so a second click does nothing until other code
        // enables it again.
        v.setViewEnabled(false)
    }

}
