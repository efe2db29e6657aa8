package app.flow.throttle

import android.content.Intent
import com.afollestad.materialdialogs.MaterialDialog

/**
 * The login prompt's confirm button: starts the app again from its launcher screen in a new task,
 * where the user signs in.
 */
class ConfirmLoginListener(val dialog: MaterialDialog) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        val context = dialog.windowContext
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }
}
