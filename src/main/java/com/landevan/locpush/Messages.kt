package com.landevan.locpush

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import androidx.core.app.NotificationCompat
import messagefactory.MessageFactoryBuilder

/** The fields of a push payload (or of an inbox message's data). */
class Specifications(map: Map<String, String>) : LocpushSpecifications(map) {
    val id: Int = unwrapInteger(map, "id")
    val title: String = unwrapString(map, "title")
    val body: String = unwrapString(map, "body")
    val pushType: Int = unwrapInteger(map, "push_type")
    val imageUrl: String = unwrapString(map, "image_url")
}

/** What opening a message or a banner button does. */
fun interface Action {
    fun trigger()
}

/** Makes the action that an action type names: 0 open the app, 1 open the url or deep link,
 * 2 full rich page, 3 pop-up rich page. */
class ActionFactory(private val context: Context) {
    fun create(specifications: LocpushSpecifications): Action = Action {
        val intent: Intent? = when (specifications.actionType) {
            1 -> Intent(Intent.ACTION_VIEW, Uri.parse(specifications.actionData))
            2 -> FullRichPageActivity.newIntent(context, specifications, specifications.richPageUrl)
            3 -> PopUpRichPageActivity.newIntent(context, specifications, specifications.richPageUrl)
            else -> context.packageManager.getLaunchIntentForPackage(context.packageName)
        }
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                logging.LocpushLog.error("ActionFactory", e)
            }
        }
    }
}

/** Shows the library's notifications; a tap opens LocpushActivity with the payload. */
class NotificationBuilder(private val context: Context, private val preferencesRepository: PreferencesRepository) {
    fun show(specifications: Specifications, image: ByteArray?) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL) == null) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL, "Messages", NotificationManager.IMPORTANCE_HIGH))
        }
        val preferences = preferencesRepository.preferences
        val intent = Intent(context, LocpushActivity::class.java).putExtra("specifications", specifications)
        val pending = PendingIntent.getActivity(context, specifications.campaignId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val builder = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(preferences.getInt("small_icon", android.R.drawable.stat_notify_chat))
            .setContentTitle(specifications.title)
            .setContentText(specifications.body)
            .setColor(preferences.getInt("color", 0))
            .setAutoCancel(true)
            .setContentIntent(pending)
        val largeIcon = preferences.getInt("large_icon", 0)
        if (largeIcon != 0) builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, largeIcon))
        if (image != null) BitmapFactory.decodeByteArray(image, 0, image.size)?.let {
            builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(it))
        }
        manager.notify(specifications.campaignId, builder.build())
    }

    companion object {
        const val CHANNEL = "locpush_messages"
    }
}

/** A message shown as a notification (and, for TYPE_BOTH, put in the inbox too). */
class NotificationMessage(
    action: Action,
    private val specifications: Specifications,
    private val builder: MessageFactoryBuilder,
    private val inboxCenter: InboxCenterImpl
) : Message(action) {
    override fun show() {
        if (specifications.messageType == TYPE_BOTH) inboxCenter.addToInbox(specifications)
        val url = specifications.imageUrl
        Thread {
            val image = if (url == LocpushSpecifications.UNKNOWN) null else builder.downloadTask.download(url)
            builder.notificationBuilder.show(specifications, image)
        }.start()
    }

    /** The app shows no notification itself: the message only goes to the inbox. */
    fun intercept() {
        inboxCenter.addToInbox(specifications)
    }
}

/** A message that only goes to the inbox. */
class InboxOnlyMessage(action: Action, private val specifications: Specifications, private val inboxCenter: InboxCenterImpl) :
    Message(action) {
    override fun show() = inboxCenter.addToInbox(specifications)
}

class MessageFactory(
    private val builder: MessageFactoryBuilder,
    private val inboxCenter: InboxCenterImpl,
    private val actionFactory: ActionFactory
) {
    fun createMessage(specifications: Specifications): Message {
        val action = actionFactory.create(specifications)
        return if (specifications.messageType == 1) InboxOnlyMessage(action, specifications, inboxCenter)
        else NotificationMessage(action, specifications, builder, inboxCenter)
    }
}

/** Pages served to the rich page's JavaScript as "JsInterface". */
class JsBridge(private val activity: RichPageActivity, private val close: Runnable) {
    @JavascriptInterface
    fun close() = activity.runOnUiThread(close)

    @JavascriptInterface
    fun blockBackPress(blocked: Boolean) {
        activity.backPressBlocked = blocked
    }
}

/** Finishes a rich page (kind: 11 from its page, 12 from its close button). */
class CloseCallback(val kind: Int, private val activity: RichPageActivity) : Runnable {
    override fun run() = activity.finish()
}

class CloseClickListener(private val activity: RichPageActivity) : View.OnClickListener {
    override fun onClick(view: View) = CloseCallback(12, activity).run()
}

/** Hides the progress bar and starts the page's time once it has loaded. */
class RichPageWebViewClient(private val activity: RichPageActivity, private val rootLayout: RelativeLayout) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        activity.progressBar?.visibility = View.INVISIBLE
        rootLayout.visibility = View.VISIBLE
        activity.startTimestamp = Utils.currentTimestamp()
    }
}
