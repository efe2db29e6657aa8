/*
 * Writes the profile page, which may be null, to profilePage.json through StartupState.writeToDisk
 * when invoked as a suspend function.
 */
package app.content

import kotlinx.coroutines.CoroutineScope
import dt.ote.poc.data.entity.middleware.profile.ProfilePage

internal class ProfilePageSaver(
    private val dataSource: StartupState,
    private val page: ProfilePage?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dataSource.writeToDisk("profilePage.json", page)
    }
}
