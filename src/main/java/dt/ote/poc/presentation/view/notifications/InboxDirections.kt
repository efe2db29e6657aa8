package dt.ote.poc.presentation.view.notifications

import android.os.Bundle
import androidx.navigation.NavDirections
import com.landevan.locpush.Specifications
import gr.dorvovik.cosmotetv.android.R

/** Navigation from the inbox: to one message's detail, the push library's LocpushActivity, which opens
 * what the message carries as it does a tapped notification; the message's data as its "specifications". */
object InboxDirections {
    fun actionDetail(item: NotificationsInboxItem): NavDirections = object : NavDirections {
        override fun getActionId(): Int = R.id.action_inbox_to_detail
        override fun getArguments(): Bundle = Bundle().apply { putSerializable("specifications", Specifications(item.data)) }
    }
}
