package app.content

import dt.ote.poc.data.entity.middleware.landing.StartPageContent

internal class StartPageSaveCoroutine(
        private val dataSource: SimpleMemoryDataSource,
        private val content: StartPageContent) {

    /**
     * Every save uses the same fixed file name, startPage.json.
     */
    suspend fun invoke() {
        dataSource.writeToDisk("startPage.json", content)
    }
}
