package profiles

import androidx.lifecycle.Observer
import dt.ote.poc.presentation.settings.manageprofiles.ManageProfilesFragment

/** Hands each pin typed on the pin screen to the manage-profiles screen, which acts on it. */
class ValidatePinObserver(private val fragment: ManageProfilesFragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        if (value != null) {
            fragment.onPinEntered(value)
        }
    }
}
