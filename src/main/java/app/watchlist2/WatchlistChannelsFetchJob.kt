/*
 * Posts the channels fetched for the given href; any failure is only printed.
 */
package app.watchlist2

internal suspend fun WatchlistChannelsViewModel.getChannels(query: String) {
    try {
        channels.postValue(watchlistChannelsUseCase.apply { watchlistChannelsHref = query }.execute())
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
