package app.content

import dt.ote.poc.data.entity.middleware.profile.ProfilePage

internal class ProfilePageSaver(
    private val dataSource: SimpleMemoryDataSource,
    private val page: ProfilePage
) {
    suspend fun invoke() {
        // Every page is passed under the same fixed name, profilePage.json.
        dataSource.runOnIo("profilePage.json", page)
    }
}
