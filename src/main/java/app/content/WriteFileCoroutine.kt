/*
 * Runs the file write while holding the data source's stateLock, so writes sharing that lock never
 * overlap.
 */
package app.content

import kotlinx.coroutines.CoroutineScope

internal class WriteFileCoroutine(
        val dataSource: StartupState,
        val data: Any?,
        val filename: String) : suspend (CoroutineScope) -> Any {

    override suspend fun invoke(scope: CoroutineScope): Any = dataSource.stateLock.withLock {
        WriteFileBlockCoroutine(this)()
    }
}
