package app.content

import dt.ote.poc.data.entity.middleware.root.RootPageContent

internal class RootPageSaveCoroutine(
        private val dataSource: SimpleMemoryDataSource,
        private val content: RootPageContent) {

    /**
     * Every save uses the same fixed file name, rootPage.json.
     */
    suspend fun invoke() {
        dataSource.writeToDisk("rootPage.json", content)
    }
}
