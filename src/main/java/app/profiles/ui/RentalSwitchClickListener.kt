/*
 * Handles a click on the rental-limit screen by saving the switch's state as a new spend limit. It
 * builds updated copies of the rentals info, the profile and the edit response. It publishes the
 * updated response to the view model, then asks the view model to send an edit carrying only the
 * spend limit. Finally it disables the save button.
 */
package app.profiles.ui

import android.view.View
import android.widget.Switch
import com.google.android.material.button.MaterialButton
import app.ui.util.setViewEnabled
import dt.ote.poc.data.entity.middleware.profile.EditProfileObject
import dt.ote.poc.data.entity.middleware.profile.ProfileInfo
import dt.ote.poc.data.entity.middleware.profile.RentalsInfo
import dt.ote.poc.presentation.settings.manageprofiles.RentalLimitFragment
import gr.dorvovik.cosmotetv.android.R

class RentalSwitchClickListener(
    val fragment: RentalLimitFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val switch1 = fragment.requireView().findViewById<Switch>(R.id.switch1)!!

        // With the switch on, the limit becomes the adapter item at selectedPosition and is marked
        // active; with it off, the limit is -1 and inactive. Either copy is null when the response
        // has no profile or no rentals info.
        val rentalsInfo: RentalsInfo? = if (switch1.isChecked) {
            fragment.editProfileInfoResponse.profile?.rentalsInfo?.copy(limitIsActive = true, spendlimit = fragment.adapter.items[fragment.adapter.selectedPosition])
        } else {
            fragment.editProfileInfoResponse.profile?.rentalsInfo?.copy(limitIsActive = false, spendlimit = -1)
        }

        val profileInfo: ProfileInfo? = fragment.editProfileInfoResponse.profile?.copy(
            rentalsInfo = rentalsInfo
        )

        // The updated response is stored before the edit request, so observers of editProfileInfo
        // see the new limit at once.
        fragment.viewModel.editProfileInfo.value = fragment.editProfileInfoResponse.copy(
            profile = profileInfo
        )
        // The request carries only the spend limit, which is null when either copy above was null.
        fragment.viewModel.editProfile(
            EditProfileObject(
                spendLimit = profileInfo?.rentalsInfo?.spendlimit
            )
        )

        // Save is disabled after sending, so the same change cannot be sent again from this click.
        fragment.view?.findViewById<MaterialButton>(R.id.btnSave)?.setViewEnabled(false)
    }
}
