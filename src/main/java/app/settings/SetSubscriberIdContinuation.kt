/*
 * Shows the subscriber id from settingsHelper in txtSubscriberId; any failure, including a missing
 * view or a fragment with no view, is only printed.
 */
package app.settings

import android.widget.TextView
import dt.ote.poc.presentation.settings.SystemFragment
import gr.dorvovik.cosmotetv.android.R

suspend fun SystemFragment.setSubscriberIdContinuation() {
    try {
        val profile = settingsHelper.execute()
        val subscriberId = profile.subscriberId
        val tvSubscriberId = requireView().findViewById<TextView>(R.id.txtSubscriberId)!!
        tvSubscriberId.text = subscriberId
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
