package registration

import android.os.Bundle
import androidx.navigation.NavDirections
import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.entity.middleware.auth.Subscriber
import gr.dorvovik.cosmotetv.android.R

/**
 * Registration to select subscriber by the first action of nav_login; carries the subscribers and
 * the href as login.wiring.SelectSubscriberAction does for the second one.
 */
data class SubscriberListAction(val subscribers: Array<Subscriber>?, val href: HrefContainer?) : NavDirections {
    override fun getActionId(): Int = R.id.action_registrationFragment_to_selectSubscriberFragment

    override fun getArguments(): Bundle = Bundle().apply {
        putParcelableArray("subscribers", subscribers)
        putParcelable("href", href)
    }
}
