package app.base

import app.data.dao.OfflineProfileDaoImpl
import app.data.room.OfflineProfileDaoCallable
import app.dialogs.SignInManager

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
        SignInManager.instance.logout(ResultCallback(this@logoutCoroutine))
    } catch (error: Throwable) {
        // Any failure, including the DAO cast, skips the remaining steps.
        showErrorDialog(error)
    }
}
