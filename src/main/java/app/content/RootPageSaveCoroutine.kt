/*
 * Suspending function object that hands the root page content, possibly null, to
 * StartupState.writeToDisk under the name rootPage.json.
 */
package app.content

import kotlinx.coroutines.CoroutineScope
import dt.ote.poc.data.entity.middleware.root.RootPageContent

internal class RootPageSaveCoroutine(
        private val dataSource: StartupState,
        private val content: RootPageContent?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        dataSource.writeToDisk("rootPage.json", content)
    }
}
