package dt.ote.poc.presentation.view.notifications

import com.landevan.locpush.model.response.InboxMessage
import java.io.Serializable

/** One row of the notifications inbox: a push message the service keeps for this device. */
data class NotificationsInboxItem(
    val uuid: String,
    val campaignId: Int,
    val title: String,
    val body: String,
    val date: Long?,
    val alreadyOpened: Boolean,
    val data: HashMap<String, String>
) : Serializable {
    companion object {
        fun of(message: InboxMessage) = NotificationsInboxItem(
            message.id.toString(), message.campaignId, message.title ?: "", message.description ?: "",
            message.createdAt, message.isRead, HashMap(message.data)
        )
    }
}
