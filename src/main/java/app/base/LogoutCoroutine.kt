package app.base

import app.data.dao.OfflineProfileDaoImpl
import app.data.room.OfflineProfileDaoCallable
import app.dialogs.SignInManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The logout as a launchable block: Java callers construct it (the completion argument is unused) and ResultCallback reads its activity. */
class LogoutCoroutine(@JvmField val activity: BaseActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.logoutCoroutine()
}

internal suspend fun BaseActivity.logoutCoroutine() {
    try {
        // Prefers the navigation menu's logout link and falls back to the root page's. Both may be
        // missing, which leaves href null.
        logoutMiddlewareUseCase.href = inMemoryDataSource.navigationMenu?.logout?.href ?: inMemoryDataSource.rootPageContent?.logout?.href
        logoutMiddlewareUseCase.execute()

        offlineProfileRepository.run {
            val dao = profilesDao as OfflineProfileDaoImpl
            c2.n_2.b(dao.database, true, OfflineProfileDaoCallable(dao))
        }

        SignInManager.getInstanceAndRefresh(this@logoutCoroutine)
        SignInManager.instance.logout(ResultCallback(LogoutCoroutine(this@logoutCoroutine, null)))
    } catch (error: Throwable) {
        // Any failure, including the DAO cast, skips the remaining steps.
        showErrorDialog(error)
    }
}
