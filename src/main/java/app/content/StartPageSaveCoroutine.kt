/*
 * Suspending function object that hands the start page content, possibly null, to
 * StartupState.writeToDisk under the name startPage.json.
 */
package app.content

import kotlinx.coroutines.CoroutineScope
import dt.ote.poc.data.entity.middleware.landing.StartPageContent

internal class StartPageSaveCoroutine(
        private val dataSource: StartupState,
        private val content: StartPageContent?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        dataSource.writeToDisk("startPage.json", content)
    }
}
