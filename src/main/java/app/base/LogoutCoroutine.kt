/*
 * Runs the logout sequence: it takes the logout href from the cached navigation menu, falling back
 * to the root page, and executes the settings request. It then clears stored offline user profiles
 * in a Room transaction and signs out through SignInManager. LogoutCoroutine wraps this as a
 * suspend lambda for launching, and any thrown error is shown in an error dialog.
 */
package app.base

import androidx.room.CoroutinesRoom
import app.data.dao.OfflineUserProfileDao
import db.tasks.ClearOfflineUserProfiles
import app.dialogs.SignInManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The logout as a launchable block: Java callers construct it (the completion argument is unused) and ResultCallback reads its activity. */
class LogoutCoroutine(@JvmField val activity: BaseActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.logoutCoroutine()
}

internal suspend fun BaseActivity.logoutCoroutine() {
    try {
        settingsManager.href = memoryDataSource.loadNavigationMenu()?.logout?.href ?: memoryDataSource.loadRootPage()?.logout?.href
        settingsManager.execute()

        eventDispatcher.run {
            val dao = profilesDao as OfflineUserProfileDao
            CoroutinesRoom.execute(dao.db, true, ClearOfflineUserProfiles(dao))
        }

        SignInManager.getInstanceAndRefresh(this@logoutCoroutine)
        SignInManager.INSTANCE.logout(ResultCallback(LogoutCoroutine(this@logoutCoroutine, null)) as callback.Callback<Void>)
    } catch (error: Throwable) {
        showErrorDialog(error)
    }
}
