package app.content

import dt.ote.poc.data.entity.middleware.profile.SimpleProfile

internal class SimpleProfileSaveCoroutine(
        private val dataSource: SimpleMemoryDataSource,
        private val profile: SimpleProfile) {

    /**
     * Every save uses the same fixed file name, simpleProfile.json.
     */
    suspend fun invoke() {
        dataSource.writeToDisk("simpleProfile.json", profile)
    }
}
