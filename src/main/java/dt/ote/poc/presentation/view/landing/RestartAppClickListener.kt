/*
 * Restarts at the splash screen. The clear-task and new-task flags finish the whole current task,
 * including this activity and its back stack.
 */
package dt.ote.poc.presentation.view.landing

import android.content.Intent
import android.view.View
import dt.ote.poc.presentation.view.login.splash.SplashActivity

class RestartAppClickListener(val activity: MainActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.let {
            it.startActivity(SplashActivity.Companion.createIntent(SplashActivity.companion, it, null, 2).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }
}
