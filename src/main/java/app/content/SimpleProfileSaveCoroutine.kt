/*
 * Suspending function object that hands the simple profile, possibly null, to
 * StartupState.writeToDisk under the name simpleProfile.json.
 */
package app.content

import kotlinx.coroutines.CoroutineScope
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile

internal class SimpleProfileSaveCoroutine(
        private val dataSource: StartupState,
        private val profile: SimpleProfile?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        dataSource.writeToDisk("simpleProfile.json", profile)
    }
}
