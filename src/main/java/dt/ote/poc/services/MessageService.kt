/*
 * Forwards each incoming Firebase message's data map, and each refreshed registration token, to
 * the Locpush instance obtained for this service.
 */
package dt.ote.poc.services

import com.landevan.locpush.Locpush
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MessageService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Locpush.with(this).handleLocpushMessage(remoteMessage.data)
    }

    override fun onNewToken(token: String) {
        val locpush = Locpush.with(this)
        locpush.updateLocpushToken(token)
    }
}
