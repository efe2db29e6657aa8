package dt.ote.poc.presentation.settings.createprofile

import androidx.lifecycle.Observer
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile

/**
 * Receives the profile being created from the parent's ProfileViewModel (when the select-channels
 * page has no profile argument): keeps it on the fragment and redraws the header for it.
 */
class ProfileObserverCallback(private val fragment: SelectChannelsFragment) : Observer<SimpleProfile?> {
    override fun onChanged(value: SimpleProfile?) {
        fragment.profile = value
        fragment.updateHeader(value)
    }
}
