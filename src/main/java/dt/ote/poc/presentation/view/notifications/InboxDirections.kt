package dt.ote.poc.presentation.view.notifications

import android.os.Bundle
import androidx.navigation.NavDirections
import gr.dorvovik.cosmotetv.android.R

/** Navigation from the inbox: to one message's detail, with the message as argument "item". */
object InboxDirections {
    fun actionDetail(item: NotificationsInboxItem): NavDirections = object : NavDirections {
        override fun getActionId(): Int = R.id.action_inbox_to_detail
        override fun getArguments(): Bundle = Bundle().apply { putSerializable("item", item) }
    }
}
