/*
 * Handles a click by opening the rental-limit screen with the current profile-edit response as its
 * argument. On each click it reads the response, the NavController and the navigation options from
 * the hosting fragment. It stores the response in a Bundle as Parcelable or Serializable,
 * whichever its type supports, and then navigates.
 */
package app.profiles.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import dt.ote.poc.data.entity.middleware.profile.EditProfileInfoResponse
import dt.ote.poc.presentation.settings.manageprofiles.ManageSingleProfileFragment
import gr.dorvovik.cosmotetv.android.R
import java.io.Serializable

class OpenRentalLimitClickListener(
    val fragment: ManageSingleProfileFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Read at click time, so the response passed on is the one the fragment holds at that
        // moment, not at listener creation.
        val editProfileResponse = fragment.editProfileInfoResponse
        val navController: NavController = fragment.findNavController()
        val navOptions = fragment.navGraphLazy
        val arguments = Bundle()
        if (Parcelable::class.java.isAssignableFrom(EditProfileInfoResponse::class.java)) {
            arguments.putParcelable("editProfileResponse", editProfileResponse as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EditProfileInfoResponse::class.java)) {
            arguments.putSerializable("editProfileResponse", editProfileResponse as Serializable)
        } else {
            throw UnsupportedOperationException(EditProfileInfoResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The extras argument is null, so no shared-element transition data is passed; the options
        // come from the fragment's navGraphLazy.
        navController.navigate(R.id.rentalLimitDest, arguments, navOptions, null)
    }
}
