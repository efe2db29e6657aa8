package app.content

internal class WriteFileCoroutine(
        val dataSource: SimpleMemoryDataSource,
        val data: Any?,
        val filename: String) {

    /**
     * Holding stateLock keeps writes and deletes from interleaving with other holders of the lock.
     */
    suspend operator fun invoke() = dataSource.stateLock.withLock {
        WriteFileBlockCoroutine(this)()
    }
}
