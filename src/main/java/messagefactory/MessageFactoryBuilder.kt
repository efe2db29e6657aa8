package messagefactory

import android.content.Context
import com.landevan.locpush.ComponentFactory
import com.landevan.locpush.NotificationBuilder
import tasks.ConfigTask

/** What the push library needs to build its messages: notifications and image downloads. */
class MessageFactoryBuilder(
    val context: Context,
    val notificationBuilder: NotificationBuilder,
    val downloadTask: ConfigTask,
    val componentFactory: ComponentFactory
)
